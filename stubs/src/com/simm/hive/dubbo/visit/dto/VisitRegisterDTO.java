/*
 * Stand-in for the visitor system's Dubbo API DTO (com.simm.hive), which no registry serves:
 * only the members that VisitRegisterConvert uses.
 */
package com.simm.hive.dubbo.visit.dto;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 访客登记
 */
@Data
public class VisitRegisterDTO {

    private Integer id;
    private LocalDateTime createTime;
    /**证件编号*/
    private String cardNo;
}
