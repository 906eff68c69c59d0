/*
 * Extends the text field tag with numeric options and swaps in a NumberField bean. populateParams
 * first lets TextFieldTag fill the shared text field settings on the same bean, then adds the
 * number-specific ones. Because that parent step casts the component to TextField, NumberField
 * must be assignable to TextField.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.NumberField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NumberFieldTag extends TextFieldTag {

    /**
     * 基本字符。
     */
    private String baseChars;

    /**
     * 可以存在的小数位数。
     * 默认为2。
     */
    private int decimalPrecision = 2;

    /**
     * 小数点分隔符。
     */
    private String decimalSeparator;

    /**
     * 超过最大值时的错误提示。
     */
    private String maxText;

    /**
     * 最大允许值。
     */
    private String maxValue;

    /**
     * 低于最小值时的错误提示。
     */
    private String minText;

    /**
     * 最小允许值。
     */
    private String minValue;

    /**
     * 不是有效数字时的错误提示。
     */
    private String nanText;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        return new NumberField(stack, req, res);
    }

    protected void populateParams() {
        super.populateParams();

        // This is the NumberField returned by getExtUIBean here, not a plain TextField, because
        // the override above replaces the parent's factory.
        NumberField bean = (NumberField) super.getComponent();

        bean.setBaseChars(baseChars );
        // decimalPrecision defaults to 2 in this tag, so the bean gets 2 when the attribute is
        // omitted. The other number options are strings and arrive as null when absent.
        bean.setDecimalPrecision(decimalPrecision);
        bean.setDecimalSeparator(decimalSeparator );
        bean.setMaxText(maxText);
        bean.setMaxValue(maxValue);
        bean.setMinText(minText );
        bean.setMinValue(minValue);
        bean.setNanText(nanText);
    }

    public void setBaseChars(String baseChars) {
        this.baseChars = baseChars;
    }

    public void setDecimalPrecision(int decimalPrecision) {
        this.decimalPrecision = decimalPrecision;
    }

    public void setDecimalSeparator(String decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    public void setMaxText(String maxText) {
        this.maxText = maxText;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinText(String minText) {
        this.minText = minText;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setNanText(String nanText) {
        this.nanText = nanText;
    }

}
