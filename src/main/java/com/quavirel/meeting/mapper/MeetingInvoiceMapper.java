package com.quavirel.meeting.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.quavirel.meeting.entity.MeetingInvoice;

/**
 * <p>
 * 发票信息表 Mapper 接口
 * </p>
 */
public interface MeetingInvoiceMapper extends BaseMapper<MeetingInvoice> {

}
