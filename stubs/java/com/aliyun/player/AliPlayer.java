// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

/**
 * A player of one source at a time.
 */
public interface AliPlayer extends IPlayer {

    void setDataSource(UrlSource urlSource);

    void setDataSource(VidSts vidSts);

    void setDataSource(VidAuth vidAuth);
}
