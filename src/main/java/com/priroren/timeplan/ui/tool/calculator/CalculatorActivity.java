/*
 * Runs a one-step calculator on BigDecimal values. Digit keys build mInput; an operator key moves
 * mInput into mFirst and remembers the operator; "=" applies that operator to mFirst and the new
 * input, leaving the result in mFirst so another operator can continue from it. Keys are told
 * apart by their button text, so the layout's labels must match the cases here.
 */
package com.priroren.timeplan.ui.tool.calculator;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseToolbarActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Two-operand calculator: a number, an operator, a second number, then "=". Each key is read by
 * its text.
 */
public class CalculatorActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Each id here must be a Button, since onClick casts the view to read its text.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_add, R.id.btn_sub,
            R.id.btn_mul, R.id.btn_div, R.id.btn_equal, R.id.btn_clear};

    private TextView tvResult;
    /**
     * Digits of the number being entered, empty before the first digit.
     */
    private String mInput = "";
    /**
     * The first operand, or the last result so an operator can follow "=".
     */
    private BigDecimal mFirst;
    /**
     * The operator awaiting its second operand; null before one is pressed and after each "=".
     */
    private String mOperator;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_calculator;
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected String toolbarTitle() {
        return "计算器";
    }

    @Override
    protected void initView() {
        super.initView();
        tvResult = findViewById(R.id.tv_result);
        for (int id : KEYS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        String key = ((Button) v).getText().toString();
        switch (key) {
            case "C":
                mInput = "";
                mFirst = null;
                mOperator = null;
                tvResult.setText("0");
                break;
            case "+":
            // This is the minus sign character, not a hyphen; calculate matches the same
            // character.
            case "−":
            case "×":
            case "÷":
                // An operator pressed again before new digits only swaps the operator; with no
                // number at all, the first operand becomes 0.
                if (!mInput.isEmpty()) {
                    mFirst = new BigDecimal(mInput);
                    mInput = "";
                } else if (mFirst == null) {
                    mFirst = BigDecimal.ZERO;
                }
                mOperator = key;
                break;
            case "=":
                // With no operator or no second number, "=" does nothing; e.g. "5 =" leaves 5 on
                // screen.
                if (mOperator == null || mInput.isEmpty()) {
                    break;
                }
                BigDecimal second = new BigDecimal(mInput);
                mInput = "";
                String operator = mOperator;
                mOperator = null;
                // Division by zero shows an error and drops the first operand, so the next
                // operator starts from 0.
                if ("÷".equals(operator) && second.signum() == 0) {
                    mFirst = null;
                    tvResult.setText("错误");
                    break;
                }
                mFirst = calculate(mFirst, operator, second);
                // Trailing zeros are stripped and plain notation is used; e.g. 1 ÷ 4 gives
                // 0.2500000000, shown as 0.25.
                tvResult.setText(mFirst.stripTrailingZeros().toPlainString());
                break;
            default:
                // A digit: a leading 0 is replaced, not kept.
                mInput = "0".equals(mInput) ? key : mInput + key;
                tvResult.setText(mInput);
                break;
        }
    }

    private static BigDecimal calculate(BigDecimal first, String operator, BigDecimal second) {
        switch (operator) {
            case "+":
                return first.add(second);
            case "−":
                return first.subtract(second);
            case "×":
                return first.multiply(second);
            default:
                // Only "÷" reaches here; quotients keep 10 decimal places, rounded half up, e.g. 2
                // ÷ 3 gives 0.6666666667.
                return first.divide(second, 10, RoundingMode.HALF_UP);
        }
    }
}
