package com.jalvonex.gstcalculator.fragment.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvonex.gstcalculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeypadTest {

    private CalculatorScreen screen;

    @Before
    public void start() throws Exception {
        screen = new CalculatorScreen();
    }

    @Test
    public void keysBuildTheExpressionAndTheLiveResultFollowsIt() {
        screen.type("12+3x2");
        assertEquals("12+3x2", screen.text(R.id.tvInputNumbersAndResults));
        assertEquals("18", screen.text(R.id.tvResultTemp));
        assertTrue(screen.shown(R.id.tvResultTemp));

        screen.type("C7÷2");
        assertEquals("3.5", screen.text(R.id.tvResultTemp));

        screen.type("C50%");
        assertEquals("0.5", screen.text(R.id.tvResultTemp));

        // A leading zero is replaced, and a dot after an operator gets its zero.
        screen.type("C07+.5");
        assertEquals("7+0.5", screen.text(R.id.tvInputNumbersAndResults));
        assertEquals("7.5", screen.text(R.id.tvResultTemp));
    }

    @Test
    public void equalsMovesTheResultIntoTheInputAndRepeatsTheLastOperation() {
        screen.type("2+3=");
        assertEquals("5", screen.text(R.id.tvInputNumbersAndResults));
        assertFalse(screen.shown(R.id.tvResultTemp));

        // Pressed again, "+3" is applied to the result, which the next press moves into the input.
        screen.type("=");
        assertEquals("8", screen.text(R.id.tvResultTemp));
        screen.type("=");
        assertEquals("8", screen.text(R.id.tvInputNumbersAndResults));

        // A number typed after equal is taken as typed, with no operation repeated on it.
        screen.type("C2+3=7=");
        assertEquals("57", screen.text(R.id.tvInputNumbersAndResults));
    }

    @Test
    public void clearEmptiesEverythingAndBackspaceRemovesOneCharacter() {
        screen.type("1000").applyRate("+18%");
        screen.type("<");
        assertEquals("100", screen.text(R.id.tvInputNumbersAndResults));
        assertFalse(screen.shown(R.id.tvResultTemp));
        assertFalse(screen.shown(R.id.llGSTResult));
        // Equal then takes the shortened number's result.
        screen.type("=");
        assertEquals("100", screen.text(R.id.tvInputNumbersAndResults));

        screen.type("+5C");
        assertEquals("", screen.text(R.id.tvInputNumbersAndResults));
        assertEquals("", screen.text(R.id.tvResultTemp));
        assertFalse(screen.shown(R.id.llGSTResult));
        // Clearing also forgets a used dot, so the next number takes one.
        screen.type("1.5C2.5");
        assertEquals("2.5", screen.text(R.id.tvInputNumbersAndResults));
        // So does a dot removed with backspace.
        screen.type("C1.5<<.5");
        assertEquals("1.5", screen.text(R.id.tvInputNumbersAndResults));
    }

    @Test
    public void operatorAndDotMistakesAreRefused() {
        screen.type("+");
        assertEquals("", screen.text(R.id.tvInputNumbersAndResults));
        assertEquals("Wrong Format. Operand Without any numbers?", ShadowToast.getTextOfLatestToast());

        screen.type("9+x");
        assertEquals("9+", screen.text(R.id.tvInputNumbersAndResults));
        assertEquals("Wrong format", ShadowToast.getTextOfLatestToast());

        screen.type("1.5.");
        assertEquals("9+1.5", screen.text(R.id.tvInputNumbersAndResults));
        // A percent only follows a digit.
        screen.type("+.%");
        assertEquals("9+1.5+0.", screen.text(R.id.tvInputNumbersAndResults));
    }

    @Test
    public void aRateSplitsTheTaxIntoCgstAndSgst() {
        screen.type("1000").applyRate("+18%");

        assertTrue(screen.shown(R.id.llGSTResult));
        assertEquals("CGST [9.0%]", screen.text(R.id.tvCGSTPercent));
        assertEquals("90.0", screen.text(R.id.tvCGSTPrice));
        assertEquals("SGST [9.0%]", screen.text(R.id.tvSGSTPercent));
        assertEquals("90.0", screen.text(R.id.tvSGSTPrice));
        assertEquals("GST [18.0%]", screen.text(R.id.tvGSTPercent));
        assertEquals("+180.0", screen.text(R.id.tvGSTPrice));
        assertEquals("1180", screen.text(R.id.tvTotalPriceWithGST));

        // A rate applied to an expression applies it to its result.
        screen.type("C500+500").applyRate("-18%");
        assertEquals("1000", screen.text(R.id.tvInputNumbersAndResults));
        assertEquals("-180.0", screen.text(R.id.tvGSTPrice));
        assertEquals("820", screen.text(R.id.tvTotalPriceWithGST));

        // Rates tapped one after another all apply to the same amount.
        screen.type("C2+3").applyRate("+18%").applyRate("+18%").applyRate("+18%");
        assertEquals("5", screen.text(R.id.tvInputNumbersAndResults));
        assertEquals("5.9", screen.text(R.id.tvTotalPriceWithGST));
    }
}
