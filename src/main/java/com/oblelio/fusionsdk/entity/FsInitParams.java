package com.oblelio.fusionsdk.entity;

/**
 * SDK初始化参数
 */
public class FsInitParams {
    /** Prefixes that the platform tag is appended to; null keeps the built-in addresses. */
    public String privacyPrivacyUrl;
    public String privacyContractUrl;
}
