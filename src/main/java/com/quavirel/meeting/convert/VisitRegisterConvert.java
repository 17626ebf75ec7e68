/*
 * Builds a visitor-registration DTO from an enrollment by copying like-named properties, then
 * adjusting a few fields.
 */
package com.quavirel.meeting.convert;

import cn.hutool.extra.cglib.CglibUtil;

import com.quavirel.meeting.entity.MeetingEnroll;
import com.simm.hive.dubbo.visit.dto.VisitRegisterDTO;

/**
 * 访客登记转换类
 */
public class VisitRegisterConvert {
    public static VisitRegisterDTO convert(MeetingEnroll meetingEnroll) {
        VisitRegisterDTO visitRegisterDTO = CglibUtil.copy(meetingEnroll, VisitRegisterDTO.class);
        // Clearing createTime and id keeps the enrollment row's timestamp and key out of the DTO;
        // cardNo then takes the entry code number.
        visitRegisterDTO.setCreateTime(null);
        visitRegisterDTO.setId(null);
        // 证件编号同步
        visitRegisterDTO.setCardNo(meetingEnroll.getEntryCodeNo());
        return visitRegisterDTO;
    }
}
