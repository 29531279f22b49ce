/*
 * Kinds of solid obstacle; CreateObj builds only obj1 through obj4.
 */
package Sprite;

public enum solidObj_Type {

	obj1,obj2,obj3,obj4,obj5,obj6; 
}
