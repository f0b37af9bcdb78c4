package com.melvivio.nfilter;

/**
 * VibratorHelper 의 숨은 생성자를 VibratorSingleton 에서 부르기 위한 표식
 */
public class SyntheticAccess {
}
