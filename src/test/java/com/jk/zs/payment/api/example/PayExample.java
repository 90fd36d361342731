/*
 * Builds a pay request from five command-line arguments in the order gatewayId, orderCode,
 * goodsDesc, authCode, paidAmount. It checks the request with the default Bean Validation
 * validator. It then prints either a success result that wraps the request or a failure result
 * whose message joins every violation message.
 */
package com.jk.zs.payment.api.example;

import com.jk.zs.payment.api.model.ApiBasicResult;
import com.jk.zs.payment.api.model.request.PayRequest;

import java.math.BigDecimal;
import java.util.Set;
import java.util.StringJoiner;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;

/**
 * What a payment service does with this module: validate a pay request and answer with a result.
 * Arguments: gatewayId orderCode goodsDesc authCode paidAmount
 */
public class PayExample {

    public static void main(String[] args) {
        PayRequest request = new PayRequest();
        // Fewer than five arguments throw ArrayIndexOutOfBoundsException, and a malformed id or
        // amount throws NumberFormatException, before any validation runs.
        request.setGatewayId(Long.valueOf(args[0]));
        request.setOrderCode(args[1]);
        request.setGoodsDesc(args[2]);
        request.setAuthCode(args[3]);
        request.setPaidAmount(new BigDecimal(args[4]));

        Set<ConstraintViolation<PayRequest>> violations =
                Validation.buildDefaultValidatorFactory().getValidator().validate(request);
        if (violations.isEmpty()) {
            System.out.println(ApiBasicResult.success(request));
            return;
        }
        StringJoiner messages = new StringJoiner("; ");
        for (ConstraintViolation<PayRequest> violation : violations) {
            messages.add(violation.getMessage());
        }
        System.out.println(ApiBasicResult.failure(messages.toString()));
    }
}
