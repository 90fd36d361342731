/*
 * Holds the input for one payment by authorization code. Lombok @Data generates the accessors,
 * equals, hashCode and toString. The javax.validation constraints apply only when a caller asks a
 * validator to check the object.
 */
package com.jk.zs.payment.api.model.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 支付请求参数
 */
@EqualsAndHashCode
@Data
@ApiModel(description = "支付请求参数")
public class PayRequest implements Serializable {

    @ApiModelProperty(value = "支付网关Id", required = true) @NotNull(message = "网关Id不能为空")
    private Long gatewayId;

    @ApiModelProperty(value = "订单号", required = true) @NotEmpty(message = "订单号不能为空")
    private String orderCode;

    @ApiModelProperty(value = "商品描述", required = true) @NotNull(message = "商品描述不能为空")
    private String goodsDesc;

    @ApiModelProperty(value = "支付授权码", required = true) @NotEmpty(message = "支付授权码不能为空")
    private String authCode;

    @ApiModelProperty(value = "支付金额，分为单位", required = true) @NotNull(message = "支付金额不能为空")
    @DecimalMin(value = "1",message = "支付金额不能小于1")
    private BigDecimal paidAmount;

    @ApiModelProperty(value = "操作员ID", example = "300001")
    private Long operatorId;

    @ApiModelProperty(value = "操作人员姓名", example = "张三")
    private String operatorName;

    /**
     * This field carries no constraint, so null is accepted as well as 0 and 1.
     */
    @ApiModelProperty("订单类型: 0-充值，1-支付")
    private Integer orderType;
}
