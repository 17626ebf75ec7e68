package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.MeetingChargeLog;

/**
 * <p>
 * 收费记录表 Mapper 接口
 * </p>
 */
public interface MeetingChargeLogMapper extends BaseMapper<MeetingChargeLog> {

}
