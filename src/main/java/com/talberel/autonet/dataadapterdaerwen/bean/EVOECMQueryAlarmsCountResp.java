/*
 * Wraps the single int result of the alarm count query: it is 0 after the no-arg constructor, and
 * toString prints it as {value:N}, for example {value:12}.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
* EVOECM―查询报警记录数 返回Response类
*/
public class EVOECMQueryAlarmsCountResp {
   /**
    * 自定义返回信息
    */
    public int value;
   
    public EVOECMQueryAlarmsCountResp() {

    }

    public EVOECMQueryAlarmsCountResp(int value) {
        this.value= value;
    }

    /**
     *自定义返回信息<br/>
     *
     * @return value
     */

    public int getValue() {
        return value;
    }

    /**
     *自定义返回信息<br/>
     *
     * @param value
     */

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString(){
        return "{value:"+ value+"}";
    }

}
