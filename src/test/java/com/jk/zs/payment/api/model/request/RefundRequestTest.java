/*
 * Checks that RefundRequest compares by field values, and that a request wrapped in an
 * ApiBasicResult survives Java serialization with its message and fields intact.
 */
package com.jk.zs.payment.api.model.request;

import static org.junit.Assert.assertEquals;

import com.jk.zs.payment.api.model.ApiBasicResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

import org.junit.Test;

public class RefundRequestTest {

    /**
     * Returns a new instance on each call, so the tests compare distinct objects that hold the
     * same five values.
     */
    private static RefundRequest refund() {
        RefundRequest request = new RefundRequest();
        request.setReqSeqId("S20261212-0001");
        request.setRefundOrderCode("R20261212-0001");
        request.setRefundAmount(new BigDecimal("100"));
        request.setRefundReason("客户取消订单");
        request.setOperatorId(300001L);
        return request;
    }

    @Test
    public void requestsWithSameFieldsAreEqual() {
        assertEquals(refund(), refund());
        assertEquals(refund().hashCode(), refund().hashCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void requestInsideResultSurvivesSerialization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // Writing the result also writes the nested request, so both classes must be
            // Serializable or writeObject throws NotSerializableException.
            out.writeObject(ApiBasicResult.success("退款受理", refund()));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // readObject returns Object and generic arguments are erased, which makes this cast
            // unchecked.
            ApiBasicResult<RefundRequest> copy = (ApiBasicResult<RefundRequest>) in.readObject();
            assertEquals("退款受理", copy.getMessage());
            assertEquals(refund(), copy.getData());
        }
    }
}
