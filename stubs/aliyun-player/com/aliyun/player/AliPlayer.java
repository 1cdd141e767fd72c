package com.aliyun.player;

/** Stand-in for the Aliyun player's interface (the Aliyun player SDK is not served). */
public interface AliPlayer {
    /**
     * Only release() is declared here, unlike the Aliyun SDK's AliPlayer, which also declares
     * prepare, start and pause.
     */
    void release();
}
