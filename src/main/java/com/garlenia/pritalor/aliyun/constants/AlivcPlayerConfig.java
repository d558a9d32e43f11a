/*
 * Holds a video id that is set through the nested Builder, which writes directly into the single
 * instance it creates.
 */
package com.garlenia.pritalor.aliyun.constants;

public class AlivcPlayerConfig {

    private String vid;

    public String getVid() {
        return vid;
    }

    public static class Builder {
        private AlivcPlayerConfig alivcPlayerConfig;
        private String vid;

        public Builder() {
            alivcPlayerConfig=new AlivcPlayerConfig();
        }
        public Builder vid(String vid){
            alivcPlayerConfig.vid=vid;
            return this;
        }

        /**
         * This returns the same instance on every call, so calling vid again also changes configs
         * already built.
         */
        public AlivcPlayerConfig build(){
            return alivcPlayerConfig;
        }

    }
}
