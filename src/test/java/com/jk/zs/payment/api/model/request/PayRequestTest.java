/*
 * Checks PayRequest's validation rules with the default Bean Validation validator. A fully filled
 * request must pass, and breaking one field at a time must give exactly one violation that names
 * that field and its message.
 */
package com.jk.zs.payment.api.model.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

public class PayRequestTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Every field is valid, and the paid amount of 1 sits on the lower bound, so each case can
     * break a single field and expect only that violation.
     */
    private static PayRequest complete() {
        PayRequest request = new PayRequest();
        request.setGatewayId(1L);
        request.setOrderCode("P20261212-0001");
        request.setGoodsDesc("咖啡");
        request.setAuthCode("AUTH123");
        request.setPaidAmount(BigDecimal.ONE);
        return request;
    }

    private void assertOnlyViolation(PayRequest request, String field, String message) {
        Set<ConstraintViolation<PayRequest>> violations = validator.validate(request);
        // The field name doubles as the assertion message, so a wrong count shows which case
        // broke.
        assertEquals(field, 1, violations.size());
        ConstraintViolation<PayRequest> violation = violations.iterator().next();
        // A top-level field's property path prints as its bare name, for example "gatewayId".
        assertEquals(field, violation.getPropertyPath().toString());
        assertEquals(message, violation.getMessage());
    }

    @Test
    public void completeRequestWithAmountOneHasNoViolation() {
        assertTrue(validator.validate(complete()).isEmpty());
    }

    @Test
    public void eachBrokenRuleIsReportedWithItsMessage() {
        PayRequest request = complete();
        request.setGatewayId(null);
        assertOnlyViolation(request, "gatewayId", "网关Id不能为空");

        request = complete();
        request.setOrderCode("");
        assertOnlyViolation(request, "orderCode", "订单号不能为空");

        request = complete();
        request.setGoodsDesc(null);
        assertOnlyViolation(request, "goodsDesc", "商品描述不能为空");

        request = complete();
        request.setAuthCode("");
        assertOnlyViolation(request, "authCode", "支付授权码不能为空");

        request = complete();
        request.setPaidAmount(null);
        assertOnlyViolation(request, "paidAmount", "支付金额不能为空");

        // 0.5 is non-null but below 1, so the minimum rule reports instead of the not-null rule.
        request = complete();
        request.setPaidAmount(new BigDecimal("0.5"));
        assertOnlyViolation(request, "paidAmount", "支付金额不能小于1");
    }
}
