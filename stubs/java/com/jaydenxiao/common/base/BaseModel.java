// Stands in for com.jaydenxiao.common.base.BaseModel (common library): the marker type of MVP models.
package com.jaydenxiao.common.base;

public interface BaseModel {
}
