/*
 * Empty class with no members; its default constructor is the only thing it offers.
 */
package com.dralavia.storysaver.mapper.view;

public class DefaultViewMapper {
}
