/*
 * Models a response with a success flag, an error code, an error message and a data block whose
 * list holds dictionary entries, each a flat set of string fields. Every field is public and also
 * has a getter and setter, so direct field writes and setter calls change the same state. The
 * toString methods nest: the outer one appends data, data prints its list through listToString,
 * and that calls toString on each entry, giving text such as
 * {success:true,code:0,errMsg:null,data:{dictionaries:[...]}}. No member validates or converts any
 * value.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class ExpressdevicedictionaryResp {
    /**
     * 是否成功
     */
    public boolean success;

    /**
     * 错误代码
     */
    public String code;

    /**
     * 错误信息
     */
    public String errMsg;

    /**
     * 数据
     */
    public DataBean data;

    /**
     * Leaves success at false and code, errMsg and data at null until they are set through setters
     * or direct field writes, so readers of data must handle null.
     */
    public ExpressdevicedictionaryResp() {
    }

    /**
     * Stores the four values as given, with no null checks; data is kept by reference, not copied.
     */
    public ExpressdevicedictionaryResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * 是否成功Getter
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * 是否成功Setter
     */
    public void setSuccess(boolean value) {
        this.success = value;
    }

    /**
     * 错误代码Getter
     */
    public String getCode() {
        return code;
    }

    /**
     * 错误代码Setter
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * 错误信息Getter
     */
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * 错误信息Setter
     */
    public void setErrMsg(String value) {
        this.errMsg = value;
    }

    /**
     * 数据Getter
     */
    public DataBean getData() {
        // Returns the held DataBean itself, so edits made through it show up in this response.
        return data;
    }

    /**
     * 数据Setter
     */
    public void setData(DataBean value) {
        this.data = value;
    }

    @Override
    public String toString() {
        // Null code, errMsg or data print as the word null through string concatenation; a
        // non-null data prints through DataBean.toString, which always shows its list in brackets.
        return "{success:" + success + ",code:" + code + ",errMsg:" + errMsg + ",data:" + data + "}";
    }

    /**
     * Wraps the dictionary list and holds only its reference.
     */
    public static class DataBean {
        /**
         * 字典
         */
        public List<DictionariesBean> dictionaries;

        public DataBean() {
        }

        /**
         * Takes a raw List and stores it in the typed field without checking elements, so a list
         * holding anything other than DictionariesBean fails only later, when an element is read
         * as DictionariesBean.
         */
        public DataBean(List dictionaries) {
            this.dictionaries = dictionaries;
        }

        /**
         * 字典Getter
         */
        public List<DictionariesBean> getDictionaries() {
            // Returns the stored list itself rather than a copy, so adding or removing through it
            // changes this bean.
            return dictionaries;
        }

        /**
         * 字典Setter
         */
        public void setDictionaries(List value) {
            // Same raw-List rule as the constructor: elements are not checked on the way in.
            this.dictionaries = value;
        }

        @Override
        public String toString() {
            // Goes through listToString so a null or empty list prints as [] instead of null.
            return "{dictionaries:" + listToString(dictionaries) + "}";}

        /**
         * Builds [e1,e2,...] from each element's toString, joined by commas with no spaces; for
         * entries A and B the buffer grows "[" then "[A," then "[A,B," before the final comma is
         * removed. Every element must be non-null, since toString is called on each.
         */
        public String listToString(List dictionaries) {
            // Null and empty lists give the same result, so the text cannot tell them apart.
            if (dictionaries == null || dictionaries.size() == 0) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            // Each pass appends the element and then a comma, so after the loop the buffer ends in
            // exactly one comma; the early return above guarantees at least one pass, so the
            // deletion below never reaches the opening bracket.
            for (Object o : dictionaries) {
                sb.append(o.toString());
                sb.append(",");
            }
            // drop the trailing separator
            sb.delete(sb.length() - 1, sb.length());
            sb.append("]");
            return sb.toString();
        }

        /**
         * One dictionary entry; all twelve fields are strings, including sort, status, allowEdit
         * and allowDelete, so any ordering or flag test on them must parse the text first.
         */
        public static class DictionariesBean {
            /**
             * 字典编号
             */
            public String id;

            /**
             * 字典代码
             */
            public String code;

            /**
             * 字典名称
             */
            public String name;

            /**
             * 国际化字段
             */
            public String i18nName;

            /**
             * 字典值
             */
            public String param1;

            /**
             * 字典值
             */
            public String param2;

            /**
             * 排序序号
             */
            public String sort;

            /**
             * 状态
             */
            public String status;

            /**
             * 备注
             */
            public String memo;

            /**
             * 字典类型代码
             */
            public String typeCode;

            /**
             * 是否可编辑
             */
            public String allowEdit;

            /**
             * 是否可删除
             */
            public String allowDelete;

            public DictionariesBean() {
            }

            /**
             * Assigns all twelve fields in declaration order; every parameter is a String, so a
             * swapped argument compiles without warning and callers must follow this order
             * exactly.
             */
            public DictionariesBean(String id, String code, String name, String i18nName, String param1, String param2, String sort, String status, String memo, String typeCode, String allowEdit, String allowDelete) {
                this.id = id;
                this.code = code;
                this.name = name;
                this.i18nName = i18nName;
                this.param1 = param1;
                this.param2 = param2;
                this.sort = sort;
                this.status = status;
                this.memo = memo;
                this.typeCode = typeCode;
                this.allowEdit = allowEdit;
                this.allowDelete = allowDelete;
            }

            /**
             * 字典编号Getter
             */
            public String getId() {
                return id;
            }

            /**
             * 字典编号Setter
             */
            public void setId(String value) {
                this.id = value;
            }

            /**
             * 字典代码Getter
             */
            public String getCode() {
                return code;
            }

            /**
             * 字典代码Setter
             */
            public void setCode(String value) {
                this.code = value;
            }

            /**
             * 字典名称Getter
             */
            public String getName() {
                return name;
            }

            /**
             * 字典名称Setter
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * 国际化字段Getter
             */
            public String getI18nName() {
                return i18nName;
            }

            /**
             * 国际化字段Setter
             */
            public void setI18nName(String value) {
                this.i18nName = value;
            }

            /**
             * 字典值Getter
             */
            public String getParam1() {
                return param1;
            }

            /**
             * 字典值Setter
             */
            public void setParam1(String value) {
                this.param1 = value;
            }

            /**
             * 字典值Getter
             */
            public String getParam2() {
                return param2;
            }

            /**
             * 字典值Setter
             */
            public void setParam2(String value) {
                this.param2 = value;
            }

            /**
             * 排序序号Getter
             */
            public String getSort() {
                return sort;
            }

            /**
             * 排序序号Setter
             */
            public void setSort(String value) {
                this.sort = value;
            }

            /**
             * 状态Getter
             */
            public String getStatus() {
                return status;
            }

            /**
             * 状态Setter
             */
            public void setStatus(String value) {
                this.status = value;
            }

            /**
             * 备注Getter
             */
            public String getMemo() {
                return memo;
            }

            /**
             * 备注Setter
             */
            public void setMemo(String value) {
                this.memo = value;
            }

            /**
             * 字典类型代码Getter
             */
            public String getTypeCode() {
                return typeCode;
            }

            /**
             * 字典类型代码Setter
             */
            public void setTypeCode(String value) {
                this.typeCode = value;
            }

            /**
             * 是否可编辑Getter
             */
            public String getAllowEdit() {
                return allowEdit;
            }

            /**
             * 是否可编辑Setter
             */
            public void setAllowEdit(String value) {
                this.allowEdit = value;
            }

            /**
             * 是否可删除Getter
             */
            public String getAllowDelete() {
                return allowDelete;
            }

            /**
             * 是否可删除Setter
             */
            public void setAllowDelete(String value) {
                this.allowDelete = value;
            }

            @Override
            public String toString() {
                // Prints the twelve fields in declaration order as name:value pairs with no
                // quoting or escaping; a null field prints as null.
                return "{id:" + id + ",code:" + code + ",name:" + name + ",i18nName:" + i18nName + ",param1:" + param1 + ",param2:" + param2 + ",sort:" + sort + ",status:" + status + ",memo:" + memo + ",typeCode:" + typeCode + ",allowEdit:" + allowEdit + ",allowDelete:" + allowDelete + "}";
            }
        }
    }
}
