package com.quavirel.meeting.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.quavirel.meeting.entity.MeetingChargeLog;
import com.quavirel.meeting.mapper.MeetingChargeLogMapper;
import com.quavirel.meeting.service.MeetingChargeLogService;

import org.springframework.stereotype.Service;

/**
 * 收费记录服务实现
 */
@Service
public class MeetingChargeLogServiceImpl extends ServiceImpl<MeetingChargeLogMapper, MeetingChargeLog> implements MeetingChargeLogService {

}
