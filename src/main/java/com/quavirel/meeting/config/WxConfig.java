/*
 * Builds the WeChat mini-program and WeChat Pay clients from application properties. Each config
 * bean is filled from its property prefix and then handed to the service bean that uses it.
 */
package com.quavirel.meeting.config;

import cn.binarywang.wx.miniapp.api.WxMaService;
import cn.binarywang.wx.miniapp.api.impl.WxMaServiceImpl;
import cn.binarywang.wx.miniapp.config.impl.WxMaDefaultConfigImpl;

import com.github.binarywang.wxpay.config.WxPayConfig;
import com.github.binarywang.wxpay.service.WxPayService;
import com.github.binarywang.wxpay.service.impl.WxPayServiceImpl;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 微信小程序、微信支付配置
 */
@Configuration
public class WxConfig {

    @Bean
    @ConfigurationProperties("wx.miniapp")
    public WxMaDefaultConfigImpl wxMaConfig() {
        return new WxMaDefaultConfigImpl();
    }

    @Bean
    public WxMaService wxMaService(WxMaDefaultConfigImpl wxMaConfig) {
        WxMaService wxMaService = new WxMaServiceImpl();
        wxMaService.setWxMaConfig(wxMaConfig);
        return wxMaService;
    }

    @Bean
    @ConfigurationProperties("wx.pay")
    public WxPayConfig wxPayConfig() {
        return new WxPayConfig();
    }

    @Bean
    public WxPayService wxPayService(WxPayConfig wxPayConfig) {
        WxPayService wxPayService = new WxPayServiceImpl();
        wxPayService.setConfig(wxPayConfig);
        return wxPayService;
    }
}
