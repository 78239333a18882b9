package com.valrilix.gamebox.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Checks an 18-digit resident ID number: digits, region, birth date and check digit.
 */
public class IDCardValidate {

    private static final String PROVINCES = "11 12 13 14 15 21 22 23 31 32 33 34 35 36 37 41 42 43 44 45 46 50 51 52 53 54 61 62 63 64 65 71 81 82 91";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Returns "" for a valid number, else the reason it is not.
     */
    public static String IDCardValidate(String IDStr) throws ParseException {
        if (IDStr == null || IDStr.length() != 18) {
            return "身份证号码长度应该为18位。";
        }
        String body = IDStr.substring(0, 17);
        if (!body.matches("\\d{17}")) {
            return "身份证号码前17位应该都为数字。";
        }
        if (!PROVINCES.contains(body.substring(0, 2))) {
            return "身份证地区编码错误。";
        }

        String birth = body.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date birthday = format.parse(birth);
        // A lenient parse rolls 0230 over to 0302, so a date that does not format back is invalid.
        if (!format.format(birthday).equals(birth)) {
            return "身份证生日无效。";
        }
        Calendar oldest = Calendar.getInstance();
        oldest.add(Calendar.YEAR, -150);
        if (birthday.after(new Date()) || birthday.before(oldest.getTime())) {
            return "身份证生日不在有效范围。";
        }

        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES.charAt(sum % 11) != Character.toUpperCase(IDStr.charAt(17))) {
            return "身份证无效，不是合法的身份证号码。";
        }
        return "";
    }
}
