package com.garlenia.pritalor.audio;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.adapter.AudioPagerAdapter;
import com.garlenia.pritalor.audio.adapter.AudioTabIndicatorAdapter;
import com.garlenia.pritalor.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The home pager's "音频" channel: two tabs, the audio columns ("音频", AudioFirstFragment) and
 * the newest audio ("最新", AudioNewFragment). Reaching the channel (by swiping to it or through
 * MainActivity.goAudio) hands the audio player to the newest list through goAudioEvent.
 */
public class AudioFragment extends BaseFragment {

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_audio)
    ViewPager vp_audio;

    private AudioNewFragment mAudioNewFragment;

    public static AudioFragment newInstance() {
        return new AudioFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_audio;
    }

    @Override
    protected void init() {
        mAudioNewFragment = AudioNewFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AudioFirstFragment.newInstance());
        fragments.add(mAudioNewFragment);
        vp_audio.setAdapter(new AudioPagerAdapter(getChildFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new AudioTabIndicatorAdapter(Arrays.asList(getString(R.string.audio_tab_columns),
                getString(R.string.audio_tab_newest)), vp_audio, this));
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, vp_audio);
    }

    /**
     * The newest list takes over the playing audio and loads again; before its page is built it
     * loads by itself when it is.
     */
    public void goAudioEvent() {
        if (mAudioNewFragment != null && mAudioNewFragment.getView() != null) {
            mAudioNewFragment.goAudioEvent();
        }
    }
}
