/*
 * Wraps ClbSound as a static sound layer that preloads a fixed pool of clips and decides, by
 * comparing each sound index against preLoadMax, whether to play a pooled clip or hand the index
 * straight to ClbSound's direct calls. Effects rotate over channels 0 to 9 and voices over 10 to
 * 15, so repeated sounds do not cut each other off at once. Each channel also has a small FIFO
 * queue that SoundControl drains whenever that channel goes idle, and one delayed sound counts
 * down there too. init must run before any playback, and SoundControl is meant to be called once
 * per frame.
 */
package com.ellator.game.animpicgost.cdata;

import com.ellator.game.animpicgost.lib.ClbSound;
import com.ellator.game.animpicgost.lib.ClbSoundClip;

public class Sound
{
    /**
     * Pool size, and also the cut-off: indices below it name pooled clips, indices at or above it
     * are passed to ClbSound's direct playback.
     */
    static int preLoadMax;
    private static ClbSoundClip[] soundPool;

    /**
     * One pending delayed sound; a new SetSoundDelay call overwrites whatever was waiting.
     */
    static int delaySnd_index ;
    static int delaySnd_order ;
    static boolean delaySnd_loop ;
    static int delaySnd_channel ;
    static int delaySnd_time ;

    /**
     * Rolling counters that pick the next effect or voice channel in turn.
     */
    static int  sndEffLastIndex;
    static int sndEffCnt;
    static int  sndVocLastIndex;
    static int sndVocCnt;

    /**
     * Per-channel queue state: entry count, the order stored with the queue, and the queued
     * indices, with the oldest entry at slot 0.
     */
    private static int[] bufferSndCnt = new int[ClbSound.CHANNEL_MAX];
    private static int[]bufferSndOrder = new int[ClbSound.CHANNEL_MAX];
    private static short[][] bufferSndArr = new short[ClbSound.CHANNEL_MAX][10];

    public static int getSndMaxCnt_Index()
    {
        return preLoadMax;
    }

    public static int getSndMaxCnt_Clip()
    {
        return 430;
    }

    /**
     * Pool slot i is loaded with addr_ov equal to i, so pooled index and load address match.
     */
    public static void init(int preLoadMax)
    {
        Sound.preLoadMax = preLoadMax;
        soundPool = new ClbSoundClip[preLoadMax];

        //	バッファープール生成
        for( int i = 0 ; i<preLoadMax ; i++ )
        {
            soundPool[i]=new ClbSoundClip();
            soundPool[i].index=(short)i;
            soundPool[i].bLoad=0;
            loadSoundClip( i, i );
        }

        for (int i=0; i<ClbSound.CHANNEL_MAX; i++) {
            bufferSndCnt[i] = 0;
            bufferSndOrder[i] = 0;
            // Replaces the 10-slot queues allocated above with 25-slot ones.
            bufferSndArr[i] = new short[25];
        }
        delaySnd_time = 0;

        sndEffCnt = 0;
        sndEffLastIndex = 0;
        sndVocCnt = 0;
        sndVocLastIndex = 0;
    }

    public static void delete()
    {
        releaseSoundClipAll();
        ClbSound.delete();
    }

    public static boolean loadSoundClip( int index,int addr_ov)
    {
        return ClbSound.loadSoundClip(soundPool[index], addr_ov);
    }
    public static void releaseSoundClip(int index)
    {
        // Indices outside the pool are ignored, which lets releaseSoundClipRange pass any range
        // without checking it.
        if(index<0||index>=preLoadMax)return;

        //	バッファプールを削除
        ClbSound.releaseSoundClip(soundPool[index]);
    }

    /**
     * Both ends are inclusive, so (3, 5) releases slots 3, 4 and 5.
     */
    public static void releaseSoundClipRange(int start_i,int end_i)
    {
        for( int i = start_i ; i<=end_i ; i++ )
        {
            releaseSoundClip(i);
        }
    }
    public static void releaseSoundClipAll()
    {
        for( int i = 0 ; i<preLoadMax ; i++ )
        {
            releaseSoundClip( i );
        }
    }
    public static void stop(int channel)
    {
        ClbSound.stop(channel);
    }

    public static void stopAllChannel()
    {
        for (int i=0; i<ClbSound.CHANNEL_MAX; i++) {
            ClbSound.stop(i);
        }
    }

    public static void setMute(boolean enable)
    {
        ClbSound.setMute(enable);
    }

    public static void setVolume(int volume)
    {
        ClbSound.setVolume(volume);
    }
    public static void setVolumeBgm(int volume)
    {
        ClbSound.setVolumeBgm(volume);
    }
    public static int getCurPlayingIndex(int channel)
    {
        return ClbSound.getCurPlayingIndex(channel);
    }
    /**
     * Returns without playing when muted or at zero volume; play and SetSound do not make this
     * check.
     */
    public static void playDirect( int index,int order,boolean infinite,int channel)
    {
        if (ClbSound.getMute()) return;
        if (ClbSound.getVolume()<=0) return;
        ClbSound.playDirect(index, order, infinite, channel);
    }

    public static void play( int index,int order,boolean infinite,int channel)
    {
        // Starting a sound directly discards anything still queued on that channel.
        bufferSndCnt[channel]=0;
        if(index<preLoadMax)
        {
            ClbSound.play( soundPool[index],order,infinite,channel);	//	プリロードデータを再生
        }
        else
        {
            ClbSound.playDirect( index,order,infinite,channel);	//	登録済みのデータを再生
        }
    }
    public static void SetSound( int index,int order,boolean infinite,int channel)
    {
        // While the channel is playing and its queue is non-empty, a request whose order is below
        // the queue's order is dropped. An equal order still goes through, so order 0 against the
        // default 0 plays.
        if( ClbSound.getPlayState(channel)==1 && bufferSndCnt[channel]>0 )	//	バッファに存在->新規優先
        {
            if( order<bufferSndOrder[channel] )	 return;
        }
        // Once accepted, the request empties the channel's queue.
        bufferSndCnt[channel]=0;
        if(index<preLoadMax)
        {
            ClbSound.SetSound( soundPool[index],order,infinite,channel);	//	プリロードデータを再生
        }
        else
        {
            ClbSound.SetSoundDirect( index,order,infinite,channel);	//	登録済みのデータを再生
        }
    }
    public static void SetBufVoice( int index,int order,int channel )
    {

    }
    public static void SetBufVoice_array( int[] indexs,int index_max,int channel )
    {

    }
    /**
     * Takes effect only through SoundControl, which decrements time once per call; a time of 1
     * fires on the next call, and a time of 0 never fires.
     */
    static public void SetSoundDelay( int index ,int order,boolean loop ,int channel , int time )
    {
        delaySnd_index = index ;
        delaySnd_order = order ;
        delaySnd_loop = loop ;
        delaySnd_channel = channel ;
        delaySnd_time = time ;
    }

    /**
     * Pooled indices go to effect channels, all others to voice channels. For example, a counter
     * of 9 becomes 10, and 10 % 10 selects channel 0.
     */
    public static void SetEf( int index )
    {
        if( index<preLoadMax )
        {
            sndEffCnt = (sndEffCnt+1)%10000000;
            sndEffLastIndex = sndEffCnt %10 ;

            SetSound( index , 0 , false , sndEffLastIndex );
        }
        else
        {
            sndVocCnt = (sndVocCnt+1)%10000000;
            // At the wrap, 9999999 % 6 is 3 (channel 13) and 0 % 6 is 0 (channel 10), so channels
            // 14 and 15 are skipped once. The effect modulus divides 10000000 evenly, so effects
            // stay in step.
            sndVocLastIndex = 10 + (sndVocCnt %6);

            SetSound( index , 0 , false , sndVocLastIndex );
        }
    }
    /**
     * Routes by kind instead of by index: below 10 to an effect channel, 10 to 15 to a voice
     * channel, and 16 or more plays nothing.
     */
    public static void SetEf( int index , int kind)	//	バッファ指定再生
    {
        if( kind < 10 )
        {
            sndEffCnt = (sndEffCnt+1)%10000000;
            sndEffLastIndex = sndEffCnt %10 ;

            SetSound( index , 0 , false , sndEffLastIndex );
        }
        else if( kind < 16 )
        {
            sndVocCnt = (sndVocCnt+1)%10000000;
            sndVocLastIndex = 10 + (sndVocCnt %6);

            SetSound( index , 0 , false , sndVocLastIndex );
        }
    }
    public static void SetBufEf( int index , int kind)	//	バッファリング再生
    {
        try
        {
            // When the count passes 5 it restarts at 0, so the sixth-plus entries are overwritten
            // rather than the queue growing. Any exception, such as a kind out of range, is
            // swallowed and leaves the state as it was.
            if( bufferSndCnt[kind]>5 )	bufferSndCnt[kind]=0;
            bufferSndArr[kind][bufferSndCnt[kind]] = (short) index;
            bufferSndCnt[kind]++;
            bufferSndOrder[kind] = 0;
        }
        catch(Exception ex)
        {
        }

    }
    public static void SetBufEf_array( int[] indexs,int index_max,int kind)	//	バッファリング再生 index配列
    {
        try
        {
            // The whole batch goes after the current count. If it runs past the 25 slots, the
            // exception skips the count update, so the entries already written are not counted.
            if( bufferSndCnt[kind]>5 )	bufferSndCnt[kind]=0;
            for( int i = 0 ; i<index_max ; i++ )
                bufferSndArr[kind][bufferSndCnt[kind]+i] = (short) indexs[i];
            bufferSndCnt[kind]+=index_max;
            bufferSndOrder[kind] = 0;
        }
        catch(Exception ex)
        {
        }

    }
    /**
     * Pops the head of the queue. A preloaded sound goes through SetEf with order 0, so it lands
     * on a rotating effect channel rather than dest_channel; every queue is kept as it was. The
     * remaining entries then shift down by one.
     */
    public static void bufferSndplay( int channel , int dest_channel )
    {
        if( bufferSndCnt[channel]<=0 )
            return;
        if( bufferSndArr[channel][0]<preLoadMax )
        {
            int[] queued = bufferSndCnt.clone();	// SetSound empties the picked channel's queue; give it back
            SetEf( bufferSndArr[channel][0] , bufferSndOrder[channel] );
            // Must come before the decrement below; restoring afterwards would undo the pop of
            // this channel's head.
            bufferSndCnt = queued;
        }
        else
        {
            ClbSound.playDirect( bufferSndArr[channel][0] , bufferSndOrder[channel] , false ,dest_channel);	//	直接再生
        }
        // Shifts the remaining entries left by one. For example, with a count of 3 the count drops
        // to 2, and slots 1 to 2 move to slots 0 to 1.
        bufferSndCnt[channel]--;
        if( bufferSndCnt[channel]>0 )
            System.arraycopy( bufferSndArr[channel] , 1 , bufferSndArr[channel] , 0 , bufferSndCnt[channel] );
    }

    /**
     * Runs once per frame: it updates ClbSound first so that play states are current, then drains
     * queues and ticks the delayed sound.
     */
    public static void SoundControl()
    {
        ClbSound.SoundControl();

        //	バッファのチェック
        for( int i = 0 ; i<ClbSound.CHANNEL_MAX ; i++ )
        {
            // Only idle channels (play state 0) are drained, one entry per call, so a queue of
            // three takes at least three frames.
            if( bufferSndCnt[i]>0 && ClbSound.getPlayState( i )==0 )
            {
                bufferSndplay( i , i );
            }
        }
        if( delaySnd_time>0 )
        {
            delaySnd_time--;
            if( delaySnd_time==0 )
            {
                // Delays stored for channels below 16 ignore the stored channel, order and loop,
                // and go through SetEf's rotating channel choice.
                if( delaySnd_channel< 16 )
                {
                    SetEf( delaySnd_index );
                }
                else
                {
                    SetSound( delaySnd_index,delaySnd_order,delaySnd_loop,delaySnd_channel);
                }
            }
        }
    }
    public static int getBufferSndCount(int ch)
    {
        return bufferSndCnt[ch] ;
    }

    public static float getVolume()
    {
        return ClbSound.getVolume();
    }
    public static float getVolumeBgm()
    {
        return ClbSound.getVolumeBgm();
    }

    public static void    setVibration( int on )
    {
        ClbSound.setVibration(on);
    }
    public static void VibrationSet( int level,int level_ui )
    {
        ClbSound.VibrationSet(level,level_ui);
    }
    public static int    getVibration()
    {
        return ClbSound.getVibration();
    }

}
