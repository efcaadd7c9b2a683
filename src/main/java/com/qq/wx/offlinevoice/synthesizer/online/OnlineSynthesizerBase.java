/*
 * Declares an empty abstract base type with no members.
 */
package com.qq.wx.offlinevoice.synthesizer.online;

public abstract class OnlineSynthesizerBase {}
