/*
 * Holds the input for refunding an earlier payment, which is identified by its payment serial
 * number. Lombok generates the accessors, equals and hashCode. It declares no validation
 * constraints, so the required flags only mark the Swagger model.
 */
package com.jk.zs.payment.api.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 退款请求参数
 */
@EqualsAndHashCode
@Data
@ApiModel(description = "退款请求参数")
public class RefundRequest implements Serializable {


    @ApiModelProperty(value = "支付流水号", required = true)
    private String reqSeqId;

    @ApiModelProperty(value = "退款业务单号", required = true)
    private String refundOrderCode;

    /**
     * No minimum is declared here, unlike paidAmount in PayRequest.
     */
    @ApiModelProperty(value = "退款金额，分为单位", required = true)
    private BigDecimal refundAmount;

    @ApiModelProperty(value = "退款原因", required = true)
    private String refundReason;

    @ApiModelProperty(value = "备注信息", example = "客户取消订单，全额退款", required = true)
    private String remark;

    @ApiModelProperty(value = "操作员ID", example = "300001")
    private Long operatorId;

    @ApiModelProperty(value = "操作人员姓名", example = "张三")
    private String operatorName;
}
