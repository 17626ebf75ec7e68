/*
 * Stand-in for WeChat Pay (billing), profile "stub": its own RSA key replaces WeChat Pay's platform
 * certificate; orders stay NOTPAY until POST /stub/pay pays one and posts the signed, encrypted notice.
 */
package com.quavirel.meeting.stub;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.asymmetric.Sign;
import cn.hutool.crypto.asymmetric.SignAlgorithm;
import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONUtil;

import com.github.binarywang.wxpay.config.WxPayConfig;
import com.github.binarywang.wxpay.service.impl.WxPayServiceImpl;
import com.github.binarywang.wxpay.v3.auth.Verifier;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Primary
@Profile("stub")
public class WxPayServiceStub extends WxPayServiceImpl {

    private static final String SERIAL = "STUB";

    private final Sign sign = new Sign(SignAlgorithm.SHA256withRSA, SecureUtil.generateKeyPair("RSA", 2048));

    private final Map<String, Map<String, Object>> paidOrders = new ConcurrentHashMap<>();

    public WxPayServiceStub(WxPayConfig wxPayConfig) {
        wxPayConfig.setVerifier(new Verifier() {
            @Override
            public boolean verify(String serialNumber, byte[] message, String signature) {
                // Only the serial STUB signed with this stub's own key passes, not WeChat Pay's
                // certificates.
                return SERIAL.equals(serialNumber) && sign.verify(message, Base64.getDecoder().decode(signature));
            }

            @Override
            public X509Certificate getValidCertificate() {
                // Gives null, unlike a real verifier, which returns WeChat Pay's platform
                // certificate.
                return null;
            }
        });
        setConfig(wxPayConfig);
    }

    @Override
    public String getV3(String url) {
        // Unlike WxPayServiceImpl, which sends a signed GET to WeChat Pay, this answers from
        // memory: only the out-trade-no part of the URL is read, and any order not paid through
        // /stub/pay reads as NOTPAY.
        String outTradeNo = StrUtil.subBetween(url, "/out-trade-no/", "?");
        return JSONUtil.toJsonStr(paidOrders.getOrDefault(outTradeNo, Map.of("out_trade_no", outTradeNo, "trade_state", "NOTPAY")));
    }

    @PostMapping("/stub/pay")
    public String pay(@RequestParam String outTradeNo, @RequestParam Integer total) throws GeneralSecurityException {
        Map<String, Object> transaction = Map.of("out_trade_no", outTradeNo, "trade_state", "SUCCESS",
                "success_time", OffsetDateTime.now().withNano(0).toString(), "amount", Map.of("total", total, "payer_total", total));
        paidOrders.put(outTradeNo, transaction);
        String nonce = RandomUtil.randomString(12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(getConfig().getApiV3Key().getBytes(), "AES"), new GCMParameterSpec(128, nonce.getBytes()));
        cipher.updateAAD("transaction".getBytes());
        String ciphertext = Base64.getEncoder().encodeToString(cipher.doFinal(JSONUtil.toJsonStr(transaction).getBytes()));
        String body = JSONUtil.toJsonStr(Map.of("resource", Map.of("algorithm", "AEAD_AES_256_GCM",
                "associated_data", "transaction", "nonce", nonce, "ciphertext", ciphertext)));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return HttpRequest.post(getConfig().getNotifyUrl()).body(body, "application/json")
                .header("Wechatpay-Nonce", nonce).header("Wechatpay-Timestamp", timestamp).header("Wechatpay-Serial", SERIAL)
                .header("Wechatpay-Signature", Base64.getEncoder().encodeToString(sign.sign(timestamp + "\n" + nonce + "\n" + body + "\n")))
                .execute().body();
    }
}
