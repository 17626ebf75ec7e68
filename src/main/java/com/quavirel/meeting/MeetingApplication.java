/*
 * Starts the Spring Boot service and registers each MyBatis mapper interface under the mapper
 * package as a bean.
 */
package com.quavirel.meeting;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 会议报名服务启动类
 */
@SpringBootApplication
@MapperScan("com.quavirel.meeting.mapper")
public class MeetingApplication {

    public static void main(String[] args) {
        SpringApplication.run(MeetingApplication.class, args);
    }
}
