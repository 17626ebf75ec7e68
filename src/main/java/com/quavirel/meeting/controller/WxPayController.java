/*
 * Confirms WeChat Pay V3 payments in two ways: a logged-in client polls by merchant order number,
 * or WeChat Pay posts a signed notification. Both paths call handlePaySuccess only when the trade
 * state is "SUCCESS". That method marks the MeetingChargeLog rows carrying the order number as
 * paid and stores the payment time and amount. Because both paths write the same values for the
 * same order, a poll and a notification for one payment leave the same row state.
 */
package com.quavirel.meeting.controller;

import cn.dev33.satoken.annotation.SaCheckLogin;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.github.binarywang.wxpay.bean.notify.SignatureHeader;
import com.github.binarywang.wxpay.bean.notify.WxPayOrderNotifyV3Result;
import com.github.binarywang.wxpay.bean.result.WxPayOrderQueryV3Result;
import com.github.binarywang.wxpay.exception.WxPayException;
import com.github.binarywang.wxpay.service.WxPayService;
import com.quavirel.meeting.common.result.Result;
import com.quavirel.meeting.entity.MeetingChargeLog;
import com.quavirel.meeting.service.MeetingChargeLogService;

import jakarta.servlet.http.HttpServletResponse;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信支付
 *
 */
@RestController
@RequestMapping("/wx/pay")
@AllArgsConstructor
@Slf4j
public class WxPayController {

    private final WxPayService wxPayService;

    private final MeetingChargeLogService meetingChargeLogService;

    /**
     * 主动查询支付结果
     *
     * @param outTradeNo
     * @return boolean
     */
    @SaCheckLogin
    @GetMapping("/queryPayResult")
    public Result<Boolean> queryPayResult(@RequestParam String outTradeNo) throws WxPayException {
        // Passing null as the transaction id queries by merchant order number only.
        WxPayOrderQueryV3Result result = wxPayService.queryOrderV3(null, outTradeNo);
        // Any other state, such as an unpaid order, returns false and leaves the charge log
        // untouched.
        boolean isPaySuccess = "SUCCESS".equals(result.getTradeState());
        if (isPaySuccess) {
            // payerTotal is the amount the payer actually paid, in the currency's smallest unit
            // (fen). It overwrites the stored amount.
            handlePaySuccess(result.getAmount().getPayerTotal(), result.getSuccessTime(), result.getOutTradeNo());
        }
        return Result.success(isPaySuccess);
    }


    /**
     * 支付回调接口
     *
     * @param notifyData
     * @return java.util.Map<java.lang.String, java.lang.String>
     */
    @PostMapping("/callback")
    public Map<String, String> callback(
            @RequestBody String notifyData,
            @RequestHeader(name = "Wechatpay-Nonce") String nonce,
            @RequestHeader(name = "Wechatpay-Signature") String signature,
            @RequestHeader(name = "Wechatpay-Timestamp") String timestamp,
            @RequestHeader(name = "Wechatpay-Serial") String serial,
            HttpServletResponse response
    ) {
        // Sized for the two keys, code and message, that WeChat Pay reads from the reply.
        Map<String, String> resultMap = new HashMap<>(2);
        try {
            log.info("支付回调body数据：{}", notifyData);
            log.info("Wechatpay-Nonce： {}", nonce);
            log.info("Wechatpay-Signature： {}", signature);
            log.info("Wechatpay-Timestamp： {}", timestamp);
            log.info("Wechatpay-Serial： {}", serial);
            // The four Wechatpay-* headers are needed to verify the notification's signature
            // before its encrypted resource is decrypted.
            SignatureHeader header = new SignatureHeader();
            header.setNonce(nonce);
            header.setSerial(serial);
            header.setTimeStamp(timestamp);
            header.setSignature(signature);
            // Throws if verification or decryption fails; the catch below turns that into a FAIL
            // reply.
            WxPayOrderNotifyV3Result wxPayOrderNotifyV3Result = wxPayService.parseOrderNotifyV3Result(notifyData, header);

            WxPayOrderNotifyV3Result.DecryptNotifyResult result = wxPayOrderNotifyV3Result.getResult();
            boolean isPaySuccess = "SUCCESS".equals(result.getTradeState());
            if (isPaySuccess) {
                handlePaySuccess(result.getAmount().getPayerTotal(), result.getSuccessTime(), result.getOutTradeNo());
            }
            // Also sent when the trade state is not SUCCESS, so those notifications are
            // acknowledged without touching the charge log.
            resultMap.put("code", "SUCCESS");
            resultMap.put("message", "成功");
        } catch (Exception e) {
            log.error("微信支付回调执行异常：" + e.getMessage(), e);
            // A 500 with code FAIL tells WeChat Pay the notification was not handled, so it sends
            // it again. This covers bad signatures, time-parse errors and database failures alike.
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            resultMap.put("code", "FAIL");
            resultMap.put("message", "失败");
        }
        return resultMap;
    }

    private void handlePaySuccess(Integer payerTotal, String successTime, String outTradeNo) {
        // successTime is ISO-8601 with an offset. For example, "2024-01-02T10:34:56+08:00" parses
        // to 2024-01-02T10:34:56: the offset is read and dropped, keeping the wall-clock time. A
        // null value throws.
        LocalDateTime paySuccessTime = LocalDateTime.parse(successTime, DateTimeFormatter.ISO_DATE_TIME);
        // Matches on outTradeNo; if no row has that number, nothing is updated and no error is
        // raised.
        meetingChargeLogService.update(
                Wrappers.<MeetingChargeLog>lambdaUpdate()
                        .eq(MeetingChargeLog::getOutTradeNo, outTradeNo)
                        .set(MeetingChargeLog::getPayStatus, true)
                        .set(MeetingChargeLog::getPayTime, paySuccessTime)
                        .set(MeetingChargeLog::getAmount, payerTotal)
        );
    }
}
