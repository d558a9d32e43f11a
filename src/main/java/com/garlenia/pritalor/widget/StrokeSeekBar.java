/*
 * Draws a filled white circle on top of the seek bar for each dot in the list, placed along the
 * track in proportion to its time within duration. A touch that starts near a dot is handled here
 * instead of moving the thumb, and the listener gets that dot's screen position and index. Nothing
 * is drawn or hit-tested until setDuration gives a positive value and setPointList enables
 * drawing.
 */
package com.garlenia.pritalor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.PointClickListener;
import com.garlenia.pritalor.model.VideoInfoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:带圆点绘制的进度条
 */

public class StrokeSeekBar extends AppCompatSeekBar {

    /**
     * One shared fill paint, set up in init, used for every dot.
     */
    private final Paint mPoint = new Paint();

    //点列表
    private List<VideoInfoResponse.DataBean.DotBean> pointList = new ArrayList<>();

    //是否绘制点
    private boolean canDraw;

    //点击监听
    private PointClickListener listener;

    //(绘制点的圆点 半径)
    private int lineHeight;
    //(进度条 长度)
    private int lineWidth;
    //(进度条 高度)
    private int seekBarHeight;

    //点击位置参数
    private float startX;
    private float startY;
    private boolean isPoint = false;

    /**
     * Total length on the same time scale as each dot's getDotime(); both drawing and hit-testing
     * divide by it.
     */
    private long duration;

    public StrokeSeekBar(Context context) {
        super(context);
        init();
    }

    public StrokeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrokeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces the list without copying it and redraws at once; canDraw also turns touch detection
     * on or off.
     */
    public void setPointList(List<VideoInfoResponse.DataBean.DotBean> pointList, boolean canDraw) {
        this.pointList = pointList;
        this.canDraw = canDraw;
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the track length, without padding, and the full height for onDraw. The minimum
        // height is used as the dot radius.
        lineWidth = resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec, 1) - getPaddingStart()
                - getPaddingEnd();
        seekBarHeight = resolveSizeAndState(getPaddingBottom() + getPaddingTop() + getMeasuredHeight(), heightMeasureSpec, 1);
        lineHeight = getMinimumHeight();
    }

    private void init() {
        int pontColor = ContextCompat.getColor(getContext(), R.color.white);
        mPoint.setAntiAlias(true);
        mPoint.setColor(pontColor);//颜色
        mPoint.setAlpha(255);//透明度
        mPoint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPoint(canvas);
    }

    private void drawPoint(Canvas canvas) {
        // Also avoids dividing by zero when no duration has been set.
        if (!canDraw || duration <= 0) {
            return;
        }

        for (int i = 0; i < pointList.size(); i++) {
            //获取圆点起止位置
            int pointStart;
            int pointEnd;
            // Dots later than the end of the video are pinned to the end of the track and not
            // drawn past it.
            if (pointList.get(i).getDotime() > duration) {
                pointStart = new Long(lineWidth - lineHeight).intValue() + getPaddingStart();
                pointEnd = new Long(lineWidth + lineHeight).intValue() + getPaddingStart();
            } else {
                // Center = dotime * lineWidth / duration. For duration 100000, dotime 25000,
                // lineWidth 800, radius 6 and start padding 20, the dot spans 214 to 226.
                pointStart = new Long(pointList.get(i).getDotime() * lineWidth / duration - lineHeight).intValue() + getPaddingStart();
                pointEnd = new Long(pointList.get(i).getDotime() * lineWidth / duration + lineHeight).intValue() + getPaddingStart();
            }

            // 绘制圆点 并填充颜色
            int total_top = seekBarHeight / 2 - lineHeight;
            // The dot is centred vertically in the measured height.
            int total_bottom = seekBarHeight / 2 + lineHeight;
            RectF mRect = new RectF(pointStart, total_top, pointEnd, total_bottom);
            // A full 360 degree sweep over a square of side 2 * radius fills a circle.
            canvas.drawArc(mRect, 0, 360, true, mPoint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Hit-testing happens only on ACTION_DOWN; isPoint keeps its value for the rest of
                // the gesture, so later events are consumed or passed on together.
                isPoint = false;
                startX = event.getX();
                startY = event.getY();
                // The !isPoint condition stops the loop at the first dot that was hit, so the
                // listener is called at most once per touch.
                for (int i = 0; canDraw && !isPoint && i < pointList.size() && duration > 0; i++) {
                    // The hit zone is twice the drawn radius on each side. In the example above it
                    // spans 188 to 232 from the left padding edge, which makes small dots easier
                    // to tap.
                    int pointStart = new Long(Math.min(pointList.get(i).getDotime(), duration) * lineWidth / duration - lineHeight * 2).intValue() + getPaddingLeft();
                    int pointEnd = new Long(Math.min(pointList.get(i).getDotime(), duration) * lineWidth / duration + lineHeight * 2).intValue() + getPaddingLeft();

                    if (startX > pointStart && startX < pointEnd) {
                        isPoint = true;

                        // Raw minus local coordinates gives the view's top-left corner on screen.
                        // Adding the dot's center turns pointX into a screen x, and pointY is the
                        // top of the view.
                        int pointX = (int) (event.getRawX() - startX + new Long(pointList.get(i).getDotime() * lineWidth / duration + getPaddingLeft()).intValue());
                        int pointY = (int) (event.getRawY() - startY);
                        listener.click(pointX, pointY, i);

                    } else {
                        isPoint = false;
                    }
                }
                break;
            default:
                break;
        }

        // A touch on a dot never reaches the SeekBar, so the thumb and progress stay where they
        // are.
        if (isPoint) {
            return true;

        } else {
            return super.onTouchEvent(event);

        }
    }

    public void setListener(PointClickListener listener) {
        this.listener = listener;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
