/*
 * Edits the logged-in user's profile and keeps the stored user, the screen and Mine in step. Each
 * change that the server accepts follows the same path: storedUser reads the saved bean, one field
 * is set, and saveUser stores it, redraws through showUser and sets RESULT_OK. The avatar takes
 * two requests in a row, an upload and then changeAvatar with the returned URL and token, under
 * one loading overlay. The information and phone dialogs wire their confirm buttons after show, so
 * a failed check or request leaves them open. mSex and mTvSex are shared between showInfoDialog
 * and onActivityResult, which fills in the sex picked in another screen.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.garlenia.pritalor.model.bean.UploadBean;
import com.garlenia.pritalor.model.bean.UserExtraInfo;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.bean.VerifyCodeBean;
import com.garlenia.pritalor.ui.home.activity.VoteInfoEditActivity;
import com.garlenia.pritalor.widget.CountDownButton;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.view.CustomTitlebar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The profile hub, opened from Mine's user card (request 555): the avatar (a picture picked from
 * the gallery, uploaded, then set as the avatar), the nickname and personal information
 * (perfectUserInfo, with the sex picked in AlterSexActivity), the phone (bind one in
 * BindPhoneActivity, or change it to another with a code), the password (AlterpwdActivity), the
 * contact information used for votes (VoteInfoEditActivity), and logging out. It returns RESULT_OK
 * whenever the stored user changed, so that Mine redraws its card.
 */
public class AlterHeadImageActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult tells apart; they must stay distinct from one another.
     */
    private static final int REQUEST_PICK_IMAGE = 101;
    private static final int REQUEST_SEX = 102;
    private static final int REQUEST_BIND_PHONE = 444;

    @BindView(R.id.tv_infor_fill_in)
    TextView tvInforFillin;
    @BindView(R.id.tv_bindphone)
    TextView tvBindphone;
    @BindView(R.id.tv_changephone)
    TextView tv_changephone;
    @BindView(R.id.tv_voteinfo)
    TextView tv_voteinfo;
    @BindView(R.id.tv_alterpwd)
    TextView tvAlterpwd;
    @BindView(R.id.circle_image_header)
    CircleImageView ivHeadiamge;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar mCustomTitlebar;

    /** The sex picked for the information form: "1" male, "2" female, null while not picked. */
    private String mSex;
    /**
     * The sex label of the information form shown most recently; null until a form has been
     * opened.
     */
    private TextView mTvSex;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_alter_head_image;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setHideAudioWindow();
        // Care mode gives a larger bold title and its own back icon.
        if (App.isCareMode) {
            mCustomTitlebar.setTitleBold(true);
            mCustomTitlebar.setTitleTextSize(28, true);
            mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
        }
        showUser();
    }

    /**
     * Never returns null: with nothing stored it gives an empty bean, so a save after one setter
     * stores a bean holding only that field.
     */
    private UserInfoBean storedUser() {
        UserInfoBean user = SPUtils.getObject(UserInfoBean.class);
        return user != null ? user : new UserInfoBean();
    }

    /** Shows the stored user: avatar, nickname, and which of bind or change phone applies. */
    private void showUser() {
        UserInfoBean user = storedUser();
        // An empty nickname shows the placeholder text instead of a blank.
        tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? "未设置" : user.getNickname());
        // The same icon serves as placeholder and error image, so a missing or failing avatar
        // looks like the logged-out icon.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon).error(R.mipmap.mine_notloggedin_icon);
        GlideImageLoader.loadImage(mContext, user.getHead_image(), ivHeadiamge, options);
        String mobile = user.getMobile();
        // Without a phone only "bind" is offered, with one only "change"; exactly one of the two
        // views is visible.
        if (TextUtils.isEmpty(mobile)) {
            tvBindphone.setVisibility(View.VISIBLE);
            tv_changephone.setVisibility(View.GONE);
        } else {
            tvBindphone.setVisibility(View.GONE);
            tv_changephone.setVisibility(View.VISIBLE);
            // Only 11-digit numbers are masked, e.g. "12345678901" shows as "123****8901"; any
            // other length is shown whole.
            String shown = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
            tv_changephone.setText(getString(R.string.mine_profile_change_phone, shown));
        }
    }

    /** The stored user changed: store it, redraw, and tell Mine. */
    private void saveUser(UserInfoBean user) {
        SPUtils.putObject(user);
        showUser();
        // RESULT_OK stays set when the screen closes, even if later changes fail.
        setResult(RESULT_OK);
    }

    /**
     * Each id bound here needs its own case below; iv_left is the title bar's back button.
     */
    @OnClick({R.id.tv_infor_fill_in, R.id.tv_bindphone, R.id.tv_changephone, R.id.tv_voteinfo, R.id.tv_alterpwd, R.id.circle_image_header, R.id.iv_left, R.id.tv_exit_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.circle_image_header:
                // Any app that picks images may answer; the chosen Uri comes back in
                // onActivityResult under REQUEST_PICK_IMAGE.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
                break;
            case R.id.tv_infor_fill_in:
                showInfoDialog();
                break;
            case R.id.tv_bindphone:
                readyGoForResult(BindPhoneActivity.class, REQUEST_BIND_PHONE);
                break;
            case R.id.tv_changephone:
                showChangePhoneDialog();
                break;
            case R.id.tv_alterpwd:
                readyGo(AlterpwdActivity.class);
                break;
            case R.id.tv_voteinfo:
                openVoteInfo();
                break;
            case R.id.tv_exit_login:
                logout();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an answer without a Uri uploads nothing.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadAvatar(data.getData());
        } else if (requestCode == REQUEST_SEX && (resultCode == 1 || resultCode == 2)) {
            // AlterSexActivity answers 1 for male and 2 for female.
            mSex = String.valueOf(resultCode);
            // A sex answer can come back with no form open, in which case only mSex is kept.
            if (mTvSex != null) {
                mTvSex.setText(resultCode == 1 ? R.string.mine_profile_male : R.string.mine_profile_female);
            }
        } else if (requestCode == REQUEST_BIND_PHONE && resultCode == RESULT_OK) {
            // BindPhoneActivity or BindPwdActivity stored the user with the phone.
            showUser();
            // Passes the change on to Mine, as saveUser does.
            setResult(RESULT_OK);
        }
    }

    /** Sends the picked picture to the upload server, then makes the uploaded file the avatar. */
    private void uploadAvatar(Uri uri) {
        byte[] bytes;
        // The whole picture is read into memory in 8 KB chunks; the stream is closed by the try,
        // and a read error ends here with a toast and no request.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            showToast("图片读取失败");
            return;
        }
        // The type reported for the Uri is sent when known, otherwise image/jpeg; the part is
        // named head.jpg either way.
        String type = getContentResolver().getType(uri);
        // The plain-text "head" part goes with the file in the same multipart request.
        RequestBody uploadType = RequestBody.create(MediaType.parse("text/plain"), "head");
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "head.jpg",
                RequestBody.create(MediaType.parse(type != null ? type : "image/jpeg"), bytes));
        // The overlay stays up through both requests: this observer hides it only on failure, and
        // changeAvatar hides it when it ends.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).uploadHead(uploadType, file)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UploadBean upload, String msg) {
                        // The avatar is only changed once the upload has returned its URL and file
                        // token.
                        changeAvatar(upload);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    private void changeAvatar(UploadBean upload) {
        HttpManager.getInstance().createReq(ApiStore.class).changeAvatar(upload.getUrl(), upload.getFile_token())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        showToast("" + msg);
                        // The stored avatar changes only after the server accepted it, so a
                        // failure leaves the old picture.
                        UserInfoBean user = storedUser();
                        user.setHead_image(upload.getUrl());
                        saveUser(user);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /** The personal information form: nickname, sex (picked in AlterSexActivity), birthday, ID. */
    private void showInfoDialog() {
        View form = View.inflate(this, R.layout.dialog_perfect_user_info, null);
        EditText etName = form.findViewById(R.id.et_name);
        EditText etBirthday = form.findViewById(R.id.et_birthday);
        EditText etIdCard = form.findViewById(R.id.et_id_card);
        mTvSex = form.findViewById(R.id.tv_sex);
        // Reset on every opening, so a form saved without picking a sex sends null for it.
        mSex = null;
        etName.setText(storedUser().getNickname());
        // AlterSexActivity answers with result code 1 or 2, handled in onActivityResult.
        mTvSex.setOnClickListener(v -> readyGoForResult(AlterSexActivity.class, REQUEST_SEX));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.mine_profile_info)
                .setView(form)
                .setNegativeButton(R.string.mine_cancel, null)
                .setPositiveButton(R.string.mine_save, null)
                .create();
        dialog.show();
        // Set after show, so that a mistake keeps the form open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast("请输入昵称");
                return;
            }
            // Blank birthday and ID go on as empty strings and become null in perfectUserInfo.
            perfectUserInfo(dialog, name, etBirthday.getText().toString().trim(), etIdCard.getText().toString().trim());
        });
    }

    private void perfectUserInfo(AlertDialog dialog, String name, String birthday, String idCard) {
        showLoading();
        // Empty birthday or ID are sent as null, and mSex may be null; on success only the
        // nickname is copied into the stored user.
        HttpManager.getInstance().createReq(ApiStore.class)
                .perfectUserInfo(name, mSex, TextUtils.isEmpty(birthday) ? null : birthday, TextUtils.isEmpty(idCard) ? null : idCard)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        showToast("" + msg);
                        // The form is closed only on success, so after a failure the typed values
                        // stay for another try.
                        dialog.dismiss();
                        UserInfoBean user = storedUser();
                        user.setNickname(name);
                        saveUser(user);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /** Moves the account to another phone, proven by a code sent to that phone. */
    private void showChangePhoneDialog() {
        View form = View.inflate(this, R.layout.dialog_change_phone, null);
        EditText etPhone = form.findViewById(R.id.et_phone);
        EditText etCode = form.findViewById(R.id.et_verifycode);
        CountDownButton countDown = form.findViewById(R.id.cdb_send_verifycode);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.mine_profile_change_phone_title)
                .setView(form)
                .setNegativeButton(R.string.mine_cancel, null)
                .setPositiveButton(R.string.mine_confirm, null)
                .create();
        // Dismissing the dialog, by either button or by back, stops the code countdown.
        dialog.setOnDismissListener(d -> countDown.cancel());
        dialog.show();
        countDown.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Only the length is checked: any 11 characters pass.
            if (phone.length() != 11) {
                showToast("请输入11位手机号");
                return;
            }
            sendCode(phone, countDown);
        });
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (phone.length() != 11) {
                showToast("请输入11位手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            changePhone(dialog, phone, code);
        });
    }

    private void sendCode(String phone, CountDownButton countDown) {
        showLoading();
        // The "rep_mobile" purpose asks for a code meant for changing the phone.
        HttpManager.getInstance().createReq(ApiStore.class).sendMobileCode(phone, "rep_mobile")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<VerifyCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VerifyCodeBean bean, String msg) {
                        showToast("" + msg);
                        // The countdown starts only after the server reports the code sent, so a
                        // failed request leaves the button ready to tap again.
                        countDown.start();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void changePhone(AlertDialog dialog, String phone, String code) {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).repMobile(phone, code)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        showToast("" + msg);
                        dialog.dismiss();
                        UserInfoBean user = storedUser();
                        // After saving, showUser shows the new number masked in the change-phone
                        // line.
                        user.setMobile(phone);
                        saveUser(user);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /** Opens the vote contact form filled with what the server holds, as the article page does. */
    private void openVoteInfo() {
        // No overlay here; when the server has no information, empty strings are passed under the
        // same three keys.
        HttpManager.getInstance().createReq(ApiStore.class).getUserInfo()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<UserExtraInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserExtraInfo info, String msg) {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", info == null ? "" : info.getUser_name());
                        bundle.putString("mobile", info == null ? "" : info.getMobile());
                        bundle.putString("address", info == null ? "" : info.getAddress());
                        readyGo(VoteInfoEditActivity.class, bundle);
                    }
                });
    }

    /**
     * Forgets the user: the store is emptied but for the keys that outlive a login (the cached
     * channels and top stories, the first-run flags and the start-up links), as on a forced
     * re-login.
     */
    private void logout() {
        // Read before the store is cleared, since clear wipes these too; a missing flag reads as
        // true and is saved back as true.
        List<NewscolumBean> channels = SPUtils.getDataList("channle", NewscolumBean.class);
        String channelsUpdateTime = SPUtils.getString("channle_updatetime");
        List<TopNewsStoryBean> topStories = SPUtils.getDataList("topstory", TopNewsStoryBean.class);
        boolean isFirstHotword = SPUtils.getBoolean("isFirstHotword", true);
        boolean isFirstTopStroy = SPUtils.getBoolean("isFirstTopStroy", true);
        boolean isFirst = SPUtils.getBoolean("isFirst", true);
        boolean showedMainGuide = SPUtils.getBoolean("dcShowedMainGuide", true);
        String showedMainGuideVersion = SPUtils.getString("dcShowedMainGuideVersion");
        String shareurl = SPUtils.getString("shareurl");
        String drawlisturl = SPUtils.getString("drawlisturl");

        // Everything else, the user and the login flag among them, is removed here.
        SPUtils.clear();
        SPUtils.save("isFirstHotword", isFirstHotword);
        SPUtils.save("isFirstTopStroy", isFirstTopStroy);
        SPUtils.save("isFirst", isFirst);
        SPUtils.save("dcShowedMainGuide", showedMainGuide);
        SPUtils.save("dcShowedMainGuideVersion", showedMainGuideVersion);
        SPUtils.save("shareurl", shareurl);
        SPUtils.save("drawlisturl", drawlisturl);
        // Channels and their update time are restored only together, and only when the list was
        // non-empty; an empty top-story list is not restored.
        if (channels != null && !channels.isEmpty()) {
            SPUtils.setDataList("channle", channels);
            SPUtils.save("channle_updatetime", channelsUpdateTime);
        }
        if (topStories != null && !topStories.isEmpty()) {
            SPUtils.setDataList("topstory", topStories);
        }
        showToast("已退出登录");
        // RESULT_OK lets Mine redraw its card for the logged-out state.
        setResult(RESULT_OK);
        finish();
    }
}
