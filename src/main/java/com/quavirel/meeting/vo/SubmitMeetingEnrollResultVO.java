package com.quavirel.meeting.vo;

import com.github.binarywang.wxpay.bean.order.WxPayMpOrderResult;
import com.github.binarywang.wxpay.bean.result.WxPayUnifiedOrderV3Result;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 提交会议报名成功后创建的返回数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SubmitMeetingEnrollResultVO {

    /**enroll的ID*/
    private Integer id;
    /**会议ID*/
    private Integer meetingId;
    /**交易单号*/
    private String outTradeNo;
    /**微信支付统一下单V3接口返回结果*/
    private WxPayUnifiedOrderV3Result.JsapiResult jsapiResult;
    /**小程序调用支付返回结果*/
    private WxPayMpOrderResult wxPayMpOrderResult;
}
