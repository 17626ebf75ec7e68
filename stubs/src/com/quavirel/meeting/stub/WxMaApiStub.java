/*
 * Stand-in for WeChat's mini-program API (sign-in), served by this app under the profile "stub",
 * where wx.miniapp.api-host-url points WxJava at it.
 */
package com.quavirel.meeting.stub;

import cn.hutool.core.util.IdUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.json.JSONUtil;

import java.util.Map;

import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Profile("stub")
public class WxMaApiStub {

    @GetMapping("/cgi-bin/token")
    public Map<String, Object> token() {
        return Map.of("access_token", IdUtil.fastSimpleUUID(), "expires_in", 7200);
    }

    @GetMapping("/sns/jscode2session")
    public Map<String, Object> jscode2session(@RequestParam(name = "js_code", defaultValue = "") String jsCode) {
        if (jsCode.isBlank()) {
            return Map.of("errcode", 40029, "errmsg", "invalid code");
        }
        // Unlike WeChat, which accepts a login code once, the same code here always yields the
        // same openid and unionid.
        String user = SecureUtil.md5(jsCode);
        return Map.of("openid", "o" + user, "unionid", "u" + user, "session_key", IdUtil.fastSimpleUUID());
    }

    @PostMapping("/wxa/business/getuserphonenumber")
    public Map<String, Object> phoneNumber(@RequestBody String body) {
        String code = JSONUtil.parseObj(body).getStr("code", "");
        if (!code.matches("\\d{11}")) {
            return Map.of("errcode", 40029, "errmsg", "invalid code");
        }
        // The code itself comes back as the number, unlike WeChat.
        return Map.of("errcode", 0, "errmsg", "ok", "phone_info", Map.of("purePhoneNumber", code));
    }
}
