/*
 * Four identifier kinds, with EMPTY first so its ordinal is 0.
 */
package idtype;

public enum IdType {
    EMPTY, UDID, SN, IMEI
}
