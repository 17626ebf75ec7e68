package com.quavirel.meeting.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.quavirel.meeting.entity.MeetingChargeLog;

/**
 * 收费记录服务
 */
public interface MeetingChargeLogService extends IService<MeetingChargeLog> {

}
