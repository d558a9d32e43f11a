package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The bare reply of the comment report call, which is not wrapped in a ResultModel. The report page
 * thanks the user whatever it holds, so no field is read and none is declared.
 */
public class ReportResponseBean implements Serializable {
}
