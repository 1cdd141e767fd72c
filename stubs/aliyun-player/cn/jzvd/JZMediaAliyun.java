package cn.jzvd;

import com.aliyun.player.AliPlayer;

/** Stand-in for JiaoZi's Aliyun media engine, a class of JiaoZi's sample app that the served library lacks: f releases the player. */
public class JZMediaAliyun {
    public static void f(AliPlayer player) {
        player.release();
    }
}
