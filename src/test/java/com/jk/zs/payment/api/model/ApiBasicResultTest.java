/*
 * Unit tests for the ApiBasicResult factory methods: which code, message, data and error detail
 * each success and failure overload stores, and how an exception becomes a stack-trace string
 * capped at 1024 characters.
 */
package com.jk.zs.payment.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApiBasicResultTest {

    @Test
    public void successResultsHaveCode200WithMessageAndData() {
        // CODE_SUCCESS is checked by constant here and by the literal 200 below, so the two must
        // agree, and a bare success leaves data null.
        ApiBasicResult<String> bare = ApiBasicResult.success();
        assertEquals(ApiBasicResult.CODE_SUCCESS, bare.getCode());
        assertNull(bare.getData());
        assertTrue(bare.isSuccess());

        ApiBasicResult<String> withData = ApiBasicResult.success("P20261212-0001");
        assertEquals(200, withData.getCode());
        assertEquals("P20261212-0001", withData.getData());
        assertTrue(withData.isSuccess());

        // With two arguments the message comes first and the data second.
        ApiBasicResult<String> withMessage = ApiBasicResult.success("支付成功", "P20261212-0001");
        assertEquals(200, withMessage.getCode());
        assertEquals("支付成功", withMessage.getMessage());
        assertEquals("P20261212-0001", withMessage.getData());
        assertTrue(withMessage.isSuccess());
    }

    @Test
    public void failureResultsKeepTheirCodeMessageAndData() {
        ApiBasicResult<String> general = ApiBasicResult.failure("支付失败");
        assertEquals(ApiBasicResult.CODE_FAILED, general.getCode());
        assertEquals("支付失败", general.getMessage());
        assertFalse(general.isSuccess());

        ApiBasicResult<String> logout = ApiBasicResult.failure(ApiBasicResult.CODE_LOGOUT, "请重新登录");
        assertEquals(401, logout.getCode());
        assertEquals("请重新登录", logout.getMessage());

        // With (int, String, T) the code comes first, and errorMsg stays null because neither a
        // detail string nor an exception is given.
        ApiBasicResult<String> codeFirst = ApiBasicResult.failure(402, "余额不足", "P1");
        assertEquals(402, codeFirst.getCode());
        assertEquals("余额不足", codeFirst.getMessage());
        assertEquals("P1", codeFirst.getData());
        assertNull(codeFirst.getErrorMsg());

        // With (T, int, String) the data comes first, so a Long payload reaches this overload
        // rather than the code-first one.
        ApiBasicResult<Long> dataFirst = ApiBasicResult.failure(7L, 403, "无权限");
        assertEquals(403, dataFirst.getCode());
        assertEquals("无权限", dataFirst.getMessage());
        assertEquals(Long.valueOf(7L), dataFirst.getData());

        // Two strings select the message-plus-detail overload, which keeps the second string as
        // errorMsg and uses code -1.
        ApiBasicResult<String> detailed = ApiBasicResult.failure("支付失败", "gateway timeout");
        assertEquals(-1, detailed.getCode());
        assertEquals("gateway timeout", detailed.getErrorMsg());
    }

    @Test
    public void failureWithExceptionHoldsItsStackTraceCutTo1024Characters() {
        // The stack trace starts with the exception's toString and includes this test method's
        // frame, because the exception is created here.
        ApiBasicResult<String> result = ApiBasicResult.failure(ApiBasicResult.CODE_LOGOUT, "支付失败", "P1",
                new IllegalStateException("gateway timeout"));
        assertEquals(401, result.getCode());
        assertEquals("P1", result.getData());
        assertTrue(result.getErrorMsg().startsWith("java.lang.IllegalStateException: gateway timeout"));
        assertTrue(result.getErrorMsg().contains("failureWithExceptionHoldsItsStackTraceCutTo1024Characters"));

        // A 2000-character message alone passes the 1024 cap, so the cut falls inside the
        // exception message.
        StringBuilder longMessage = new StringBuilder();
        for (int i = 0; i < 2000; i++) {
            longMessage.append('x');
        }
        ApiBasicResult<String> cut = ApiBasicResult.failure("支付失败", new RuntimeException(longMessage.toString()));
        assertEquals(-1, cut.getCode());
        // Exactly 1024 characters remain, and the prefix check shows the head is kept, not the
        // tail.
        assertEquals(1024, cut.getErrorMsg().length());
        assertTrue(cut.getErrorMsg().startsWith("java.lang.RuntimeException: xxx"));
    }
}
