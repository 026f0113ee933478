// Stand-in for JD Kepler's com.kepler.jd.sdk.bean.KeplerAttachParameter.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter extends KeplerBaseAttachParameter {
}
