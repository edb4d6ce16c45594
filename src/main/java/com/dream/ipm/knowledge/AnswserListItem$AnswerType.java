/*
 * Entry kinds; code elsewhere compares their ordinals (0, 1, 2) with AnswerModel type numbers.
 */
package com.dream.ipm.knowledge;

public enum AnswserListItem$AnswerType {
	NONE, ANSWER, REPLY
}
