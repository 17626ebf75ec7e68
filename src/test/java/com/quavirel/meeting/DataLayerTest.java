/*
 * Checks the custom mapper queries and array column storage against the database, each test inside
 * a transaction that is rolled back. Random names and types keep existing rows out of the filtered
 * results, and the length test checks only the ids of the rows it inserted.
 */
package com.quavirel.meeting;

import cn.hutool.core.util.RandomUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.quavirel.meeting.convert.VisitRegisterConvert;
import com.quavirel.meeting.dto.MeetingQueryDTO;
import com.quavirel.meeting.entity.Meeting;
import com.quavirel.meeting.entity.MeetingEnroll;
import com.quavirel.meeting.entity.MeetingInvitation;
import com.quavirel.meeting.entity.VisitRegistNo;
import com.quavirel.meeting.mapper.MeetingEnrollMapper;
import com.quavirel.meeting.mapper.MeetingInvitationMapper;
import com.quavirel.meeting.mapper.MeetingMapper;
import com.quavirel.meeting.mapper.VisitRegistNoMapper;
import com.simm.hive.dubbo.visit.dto.VisitRegisterDTO;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
@Transactional
class DataLayerTest {

    @Autowired
    MeetingEnrollMapper enrollMapper;
    @Autowired
    VisitRegistNoMapper registNoMapper;
    @Autowired
    MeetingMapper meetingMapper;
    @Autowired
    MeetingInvitationMapper invitationMapper;

    MeetingEnroll enroll(String entryCodeNo) {
        MeetingEnroll enroll = new MeetingEnroll();
        enroll.setEntryCodeNo(entryCodeNo);
        enroll.setCreateTime(LocalDateTime.now());
        enrollMapper.insert(enroll);
        return enroll;
    }

    @Test
    void selectByEntryCodeNoLength() {
        // The 10-character code must be selected and the 9-character one must not, so the query's
        // cut-off lies between lengths 9 and 10.
        MeetingEnroll tooLong = enroll("1234567890");
        MeetingEnroll fits = enroll("123456789");
        var ids = enrollMapper.selectByEntryCodeNoLength().stream().map(MeetingEnroll::getId).toList();
        assertTrue(ids.contains(tooLong.getId()));
        assertFalse(ids.contains(fits.getId()));
    }

    @Test
    void getNoSkipsDeleted() {
        // A random type of 100000 or more keeps other rows of the same type out of getNo's result.
        int type = RandomUtil.randomInt(100000, Integer.MAX_VALUE);
        // The deleted row goes in first, so getting card-0 shows the deleted flag is filtered
        // rather than that the first row won.
        for (int deleted : new int[]{1, 0}) {
            VisitRegistNo no = new VisitRegistNo();
            no.setType(type);
            no.setCardNo("card-" + deleted);
            no.setDeleted(deleted);
            registNoMapper.insert(no);
        }
        assertEquals("card-0", registNoMapper.getNo(type));
    }

    @Test
    void selectMeetingPageFiltersAndPages() {
        MeetingQueryDTO query = new MeetingQueryDTO();
        // A random 12-character name means the fuzzy name match sees only the three rows made
        // here.
        query.setMeetingName(RandomUtil.randomString(12));
        query.setMeetingThemeId(1);
        // Two rows have theme 1 and one has theme 2. Filtering must give a total of 2, and a page
        // of size 1 must hold one record.
        for (int theme : new int[]{1, 1, 2}) {
            Meeting meeting = new Meeting();
            meeting.setMeetingName("会议" + query.getMeetingName());
            meeting.setMeetingThemeId(theme);
            meetingMapper.insert(meeting);
        }
        Page<Meeting> page = meetingMapper.selectMeetingPage(new Page<>(1, 1), query);
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getRecords().size());
    }

    @Test
    void invitationStoresSignUpProps() {
        MeetingInvitation invitation = new MeetingInvitation();
        // The array must come back equal element by element after a round trip through its column.
        invitation.setSignUpProps(new String[]{"name", "mobile"});
        invitationMapper.insert(invitation);
        MeetingInvitation read = invitationMapper.selectById(invitation.getId());
        assertArrayEquals(invitation.getSignUpProps(), read.getSignUpProps());
        // createTime is never set here, so a non-null value shows the insert or the database
        // supplied it.
        assertNotNull(read.getCreateTime());
    }

    @Test
    void convertCopiesEntryCodeToCardNo() {
        // The enrollment's entryCodeNo must become cardNo, while the DTO's id and createTime stay
        // null even though the enrollment has both.
        VisitRegisterDTO dto = VisitRegisterConvert.convert(enroll("E123"));
        assertEquals("E123", dto.getCardNo());
        assertNull(dto.getId());
        assertNull(dto.getCreateTime());
    }
}
