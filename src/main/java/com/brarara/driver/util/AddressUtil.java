/*
 * Shortens address text for compact display. getProvince returns a two-character province prefix,
 * with one three-character province name kept whole. getCity strips one administrative-unit
 * character and cuts the rest to four characters, adding a dot when it cut anything. Both use
 * omit, and both return an empty string for null or empty input.
 */
package com.brarara.driver.util;

import android.text.TextUtils;

//解析地址
public class AddressUtil {

    private static final int PROVINCE_LENGTH = 2;
    private static final int CITY_LENGTH = 4;
    private static final String ADDRESS_NULL = "";

    private static final String UNIT_CITY = "市";
    private static final String UNIT_TOWN = "镇";
    private static final String UNIT_COUNTY = "县";
    private static final String UNIT_AREA = "区";
    /**
     * Matched anywhere in the address and returned whole because this name is three characters
     * long, one more than PROVINCE_LENGTH.
     */
    private static final String PROVINCE_HEI = "黑龙江";

    private static String omit(String address, int max) {
        if (TextUtils.isEmpty(address)) {
            return ADDRESS_NULL;
        }

        return address.length() > max ?
                address.substring(0, max) : address;
    }

    public static String getProvince(String address) {
        if (TextUtils.isEmpty(address)) {
            return ADDRESS_NULL;
        }
        return address.contains(PROVINCE_HEI) ?
                PROVINCE_HEI : omit(address, PROVINCE_LENGTH);
    }

    public static String getCity(String address) {
        if (TextUtils.isEmpty(address)) {
            return ADDRESS_NULL;
        }
        // Only the first unit found in the order 市, 区, 县, 镇 is removed, but every copy of it goes.
        // Example: "广州市天河区" loses 市 and becomes "广州天河区". Its length of 5 exceeds 4, so the result
        // is "广州天河.".
        if (address.contains(UNIT_CITY)) {
            address = address.replace(UNIT_CITY, "").trim();
        } else if (address.contains(UNIT_AREA)) {
            address = address.replace(UNIT_AREA, "").trim();
        } else if (address.contains(UNIT_COUNTY)) {
            address = address.replace(UNIT_COUNTY, "").trim();
        } else if (address.contains(UNIT_TOWN)) {
            address = address.replace(UNIT_TOWN, "").trim();
        }

        String city = omit(address, CITY_LENGTH);
        return address.length() > CITY_LENGTH ? city + "." : city;
    }
}
