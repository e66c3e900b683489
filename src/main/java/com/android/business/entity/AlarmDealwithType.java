/*
 * Status enum with explicit int codes from -1 to 4. parseToInt and getValue convert between a
 * constant and its code, and unknown codes map to ALARM_DEALWITH_UNPROCESSED.
 */
package com.android.business.entity;

//告警处理状态
public enum AlarmDealwithType {
	/** 全部 */
	ALARM_DEALWITH_ALL(-1),
	/** 未处理 */
	ALARM_DEALWITH_UNPROCESSED(0),
	/** 处理中 */
	ALARM_DEALWITH_PENDING(1),
	/** 已解决 */
	ALARM_DEALWITH_RESOLVE(2),
    ALARM_DEALWITH_SUGGESTTED(3),
    ALARM_DEALWITH_IGNORED(4);

	private int value = 0;

	private AlarmDealwithType(int value) { // 手动设置枚举的值
		this.value = value;
		// Records value + 1; for example, after ALARM_DEALWITH_RESOLVE(2) the counter holds 3.
		AlarmDealwithType.Counter.nextValue = value + 1;
	}

	private AlarmDealwithType() { // 自动增长枚举的值
		this(AlarmDealwithType.Counter.nextValue);
	}

	static class Counter {
		static int nextValue;
	}

	public static int parseToInt(AlarmDealwithType status) {
		// status must not be null, or this throws NullPointerException.
		return status.value;
	}

	public static AlarmDealwithType getValue(int status) {
	    for(AlarmDealwithType type : AlarmDealwithType.values()) {
            if(type.value == status) {
                return type;
            }
        }
	    // For example, getValue(7) returns ALARM_DEALWITH_UNPROCESSED, while getValue(-1) returns
	    // ALARM_DEALWITH_ALL.
	    return AlarmDealwithType.ALARM_DEALWITH_UNPROCESSED;
	}
}
