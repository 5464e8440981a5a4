/*
 * Holds one bill entry, either spending or a top-up, as plain fields with getter and setter pairs
 * and no other logic. Amounts are boxed Double, so an amount missing from the source data stays
 * null rather than zero, and callers that unbox it must check for null first. Times and ids are
 * kept as strings, and nothing here parses them.
 */
package com.galtarex.video.bean;

/**
 * 用户账单(充值支出)
 */
public class UserBillList {

    private String id;//支出唯一id
    private String drawee_user_id;//被打赏人、推介人(讲师)
    private String payee_user_id;//赠送人、推荐人、捐赠人、提现人、操作人（用户）
    private String order_id;//订单号/拍卖商品id
    private String order_name;//订单名称或商品名称
    //支出 0赏金 -99竞拍 1001-9999 提现及拒绝提现退款
    //充值 1999-9999
    private int order_type;//条目类型
    /**
     * Every fee field below can be null, so unboxing into a primitive throws NullPointerException
     * when a value was never set.
     */
    private Double coupon_fee;//代金使用券额度/粮票
    private Double gold_coin_fee;//金币
    private Double orderTotalFee;//总价
    private Double gold_bean_fee;//金币抵扣额度/颗星豆
    private Double cash_fee;//支付宝等第三方支付额度/RMB
    private Double total_fee;//交易金额（ RMB）单位:元
    private String orderSm;//订单说明文字
    private String create_time;//支出记录创建时间


    public Double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(Double total_fee) {
        this.total_fee = total_fee;
    }

    public Double getCoupon_fee() {
        return coupon_fee;
    }

    public void setCoupon_fee(Double coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    public Double getGold_coin_fee() {
        return gold_coin_fee;
    }

    public void setGold_coin_fee(Double gold_coin_fee) {
        this.gold_coin_fee = gold_coin_fee;
    }

    public Double getOrderTotalFee() {
        return orderTotalFee;
    }

    /**
     * Despite its parameter name, this writes orderTotalFee and leaves total_fee untouched; the
     * two totals are independent fields.
     */
    public void setOrderTotalFee(Double total_fee) {
        this.orderTotalFee = total_fee;
    }

    public Double getGold_bean_fee() {
        return gold_bean_fee;
    }

    public void setGold_bean_fee(Double gold_bean_fee) {
        this.gold_bean_fee = gold_bean_fee;
    }

    public Double getCash_fee() {
        return cash_fee;
    }

    public void setCash_fee(Double cash_fee) {
        this.cash_fee = cash_fee;
    }

    public String getOrderSm() {
        return orderSm;
    }

    public void setOrderSm(String orderSm) {
        this.orderSm = orderSm;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayee_user_id() {
        return payee_user_id;
    }

    public void setPayee_user_id(String payee_user_id) {
        this.payee_user_id = payee_user_id;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getDrawee_user_id() {
        return drawee_user_id;
    }

    public void setDrawee_user_id(String drawee_user_id) {
        this.drawee_user_id = drawee_user_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

}
