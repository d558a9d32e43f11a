/*
 * Static helpers that start Glide loads into an ImageView, with an optional shared
 * placeholder/error drawable, a 300 ms cross-fade, a grey filter or a circle transformation. Some
 * overloads first check isDestroy, so no load starts for a finishing or destroyed Activity. The
 * animated, RequestOptions and circle overloads skip that check. Callers pass their own
 * RequestOptions or build them with requestOptions and circleRequestOptions.
 */
package com.norrovan.library.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader {

  /**
   * Placeholder and error point to the same drawable.
   */
  private final static int PLACE_HOLDER = com.norrovan.library.R.drawable.shape_placeholer_image;
  private final static int ERROR = com.norrovan.library.R.drawable.shape_placeholer_image;

  public static void loadImage(Context context, Object image, ImageView into) {
    loadImage(context, image, into, false);
  }

  /**
   * With animate, the load shows the placeholder/error drawable and cross-fades in. Without it,
   * the load has neither and is skipped when the Context is a finishing or destroyed Activity.
   */
  public static void loadImage(Context context, Object image, ImageView into, boolean animate) {

    DrawableCrossFadeFactory factory =
        new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    if (animate) {
      Glide.with(context)
          .load(image)
          .apply(requestOptions(PLACE_HOLDER, ERROR))
          .transition(DrawableTransitionOptions.with(factory))
          .into(into);
    } else {
      if (context instanceof Activity) {
        if (!isDestroy((Activity) context)) {
          Glide.with(context).load(image).into(into);
        }
      } else {
        Glide.with(context).load(image).into(into);
      }
    }

  }

    public static void loadImage(Context context, Object image, ImageView into, boolean animate, boolean blackWhite) {
        // The grey filter is set on the ImageView itself, so it stays for later loads; passing
        // false does not remove one set earlier.
        if (blackWhite) {
            ColorMatrix grey = new ColorMatrix();
            grey.setSaturation(0);
            into.setColorFilter(new ColorMatrixColorFilter(grey));
        }
        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        if (animate) {
            Glide.with(context)
                    .load(image)
                    .apply(requestOptions(PLACE_HOLDER, ERROR))
                    .transition(DrawableTransitionOptions.with(factory))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource instanceof BitmapDrawable) {
                                BitmapDrawable bd = (BitmapDrawable) resource;
                                // 超过10MB的位图交给Glide重新加载
                                if (bd.getBitmap().getByteCount() > 10 * 1024 * 1024) {
                                    Glide.with(context).load(image).apply(requestOptions(PLACE_HOLDER, ERROR)).transition(DrawableTransitionOptions.with(factory)).into(into);
                                } else {
                                    into.setImageBitmap(bd.getBitmap());
                                }
                            } else {
                                Glide.with(context).load(image).apply(requestOptions(PLACE_HOLDER, ERROR)).transition(DrawableTransitionOptions.with(factory)).into(into);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        } else {
            if (context instanceof Activity) {
                if (!isDestroy((Activity) context)) {
                    Glide.with(context).load(image).into(into);
                }
            } else {
                Glide.with(context).load(image).into(into);
            }
        }

    }

    /**
     * Applies the caller's options plus the 300 ms cross-fade, with no lifecycle check.
     */
    public static void loadAudioImage(Context context, Object image, ImageView into, RequestOptions requestOptions) {

        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
            Glide.with(context)
                    .load(image)
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.with(factory))
                    .into(into);

    }



  public static void loadImage(Context context,Object image,ImageView into,
                               RequestListener<Drawable> requestListener){
      // The Context is cast to Activity, so these listener overloads need an Activity and throw
      // ClassCastException otherwise.
      if (!isDestroy((Activity)context)){
          Glide.with(context).load(image).apply(requestOptions(PLACE_HOLDER, ERROR))
                  .addListener(requestListener)
                  .into(into);
      }
  }
  public static void loadSplashImage(Context context,Object image,ImageView into,
                               RequestListener<Drawable> requestListener){
      if (!isDestroy((Activity)context)){

          Glide.with(context).load(image).apply(requestOptions(PLACE_HOLDER, ERROR))
                  .addListener(requestListener)
                  .into(into);
          }
  }
  public static boolean isDestroy(Activity mActivity) {
    // A null Activity counts as destroyed. isDestroyed exists only from API 17, so older versions
    // rely on isFinishing alone.
    if (mActivity == null || mActivity.isFinishing()
        || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
      return true;
    } else {
      return false;
    }
  }

  public static void loadImage(Context context, Object image, ImageView into, RequestOptions requestOptions) {
    Glide.with(context).load(image).apply(requestOptions).into(into);
  }

  public static void loadBigImage(Context context,
      Object image,
      ImageView into,
      RequestOptions requestOptions) {

      Glide.with(context).load(image).apply(requestOptions).into(into);

  }

  public static void loadCircleImage(Context context, Object image, ImageView into) {
    Glide.with(context).load(image).apply(circleRequestOptions(PLACE_HOLDER,ERROR)).into(into);
  }

    public static void loadCircleImage(final Context context, Object image, final ImageView into,int holderId) {
        Glide.with(context).load(image).apply(circleRequestOptions(holderId,holderId)).into(into);
    }

  /**
   * Each call returns a new RequestOptions, so callers can extend it without affecting other
   * loads.
   */
  public static RequestOptions requestOptions(int place_holder, int error) {
    return new RequestOptions().placeholder(place_holder).error(error);
  }

  public static RequestOptions circleRequestOptions(int place_holder, int error) {
    return requestOptions(place_holder, error).transform(new GlideCircleTransformation());
  }
}
