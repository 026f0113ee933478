// Stand-in for JD Kepler's com.kepler.jd.sdk.bean.KeplerBaseAttachParameter: key/value pairs sent with a page.
package com.kepler.jd.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeplerBaseAttachParameter {
    private final Map<String, String> parameters = new LinkedHashMap<>();

    public void putKeplerAttachParameter(String key, String value) {
        parameters.put(key, value);
    }
}
