/*
 * Holds 364 int values in public static, non-final fields, covering every integer from 2132148225
 * (resId208) to 2132148588 (resId167) exactly once. The count checks out, since 2132148588 -
 * 2132148225 + 1 = 364 equals the field count. Field numbers are unrelated to value order, so a
 * value's place in the range cannot be read from its field name. Seven fields share their values
 * with AppMenuIds. Because the fields are not final, the compiler does not inline them, and they
 * cannot be used as switch case labels.
 */
package app.res;

/**
 * Android resource IDs.
 */
public final class AppStringIds
{
  /**
   * resId1 holds 2132148494, the 270th value counting from 2132148225 (494 - 225 = 269 steps).
   * This shows that declaration order and value order differ.
   */
  public static int resId1 = 2132148494;

  public static int resId2 = 2132148340;

  public static int resId3 = 2132148309;

  public static int resId4 = 2132148476;

  public static int resId5 = 2132148426;

  public static int resId6 = 2132148552;

  public static int resId7 = 2132148366;

  public static int resId8 = 2132148466;

  public static int resId9 = 2132148237;

  public static int resId10 = 2132148289;

  public static int resId11 = 2132148519;

  public static int resId12 = 2132148560;

  public static int resId13 = 2132148245;

  public static int resId14 = 2132148574;

  public static int resId15 = 2132148578;

  public static int resId16 = 2132148271;

  public static int resId17 = 2132148330;

  public static int resId18 = 2132148395;

  public static int resId19 = 2132148315;

  public static int resId20 = 2132148413;

  public static int resId21 = 2132148583;

  public static int resId22 = 2132148434;

  /**
   * Value 2132148474, the same as AppMenuIds.resId3, which is the lowest of the seven shared
   * values.
   */
  public static int resId23 = 2132148474;

  public static int resId24 = 2132148559;

  public static int resId25 = 2132148228;

  public static int resId26 = 2132148458;

  public static int resId27 = 2132148231;

  public static int resId28 = 2132148438;

  public static int resId29 = 2132148579;

  public static int resId30 = 2132148298;

  public static int resId31 = 2132148334;

  public static int resId32 = 2132148378;

  public static int resId33 = 2132148410;

  public static int resId34 = 2132148417;

  public static int resId35 = 2132148478;

  public static int resId36 = 2132148586;

  public static int resId37 = 2132148436;

  public static int resId38 = 2132148370;

  public static int resId39 = 2132148272;

  public static int resId40 = 2132148512;

  public static int resId41 = 2132148432;

  public static int resId42 = 2132148570;

  public static int resId43 = 2132148357;

  public static int resId44 = 2132148485;

  public static int resId45 = 2132148441;

  public static int resId46 = 2132148440;

  public static int resId47 = 2132148539;

  public static int resId48 = 2132148448;

  public static int resId49 = 2132148287;

  public static int resId50 = 2132148392;

  /**
   * Value 2132148480, the same as AppMenuIds.resId2.
   */
  public static int resId51 = 2132148480;

  public static int resId52 = 2132148456;

  public static int resId53 = 2132148581;

  public static int resId54 = 2132148404;

  public static int resId55 = 2132148371;

  public static int resId56 = 2132148258;

  public static int resId57 = 2132148508;

  public static int resId58 = 2132148553;

  public static int resId59 = 2132148524;

  public static int resId60 = 2132148322;

  public static int resId61 = 2132148344;

  public static int resId62 = 2132148373;

  public static int resId63 = 2132148422;

  public static int resId64 = 2132148418;

  public static int resId65 = 2132148244;

  public static int resId66 = 2132148464;

  public static int resId67 = 2132148424;

  public static int resId68 = 2132148407;

  public static int resId69 = 2132148568;

  public static int resId70 = 2132148554;

  public static int resId71 = 2132148267;

  public static int resId72 = 2132148353;

  public static int resId73 = 2132148408;

  public static int resId74 = 2132148361;

  public static int resId75 = 2132148584;

  public static int resId76 = 2132148283;

  public static int resId77 = 2132148555;

  public static int resId78 = 2132148242;

  public static int resId79 = 2132148278;

  public static int resId80 = 2132148396;

  public static int resId81 = 2132148351;

  public static int resId82 = 2132148312;

  public static int resId83 = 2132148470;

  public static int resId84 = 2132148235;

  public static int resId85 = 2132148316;

  public static int resId86 = 2132148295;

  public static int resId87 = 2132148535;

  public static int resId88 = 2132148414;

  public static int resId89 = 2132148503;

  public static int resId90 = 2132148388;

  public static int resId91 = 2132148462;

  public static int resId92 = 2132148386;

  public static int resId93 = 2132148420;

  public static int resId94 = 2132148527;

  public static int resId95 = 2132148273;

  public static int resId96 = 2132148238;

  public static int resId97 = 2132148313;

  public static int resId98 = 2132148558;

  public static int resId99 = 2132148580;

  public static int resId100 = 2132148490;

  public static int resId101 = 2132148345;

  public static int resId102 = 2132148531;

  public static int resId103 = 2132148561;

  public static int resId104 = 2132148515;

  public static int resId105 = 2132148368;

  public static int resId106 = 2132148551;

  public static int resId107 = 2132148383;

  public static int resId108 = 2132148452;

  public static int resId109 = 2132148319;

  public static int resId110 = 2132148521;

  public static int resId111 = 2132148333;

  public static int resId112 = 2132148314;

  public static int resId113 = 2132148506;

  public static int resId114 = 2132148516;

  public static int resId115 = 2132148284;

  public static int resId116 = 2132148492;

  public static int resId117 = 2132148359;

  public static int resId118 = 2132148293;

  public static int resId119 = 2132148354;

  public static int resId120 = 2132148394;

  public static int resId121 = 2132148564;

  public static int resId122 = 2132148324;

  public static int resId123 = 2132148299;

  public static int resId124 = 2132148489;

  public static int resId125 = 2132148320;

  public static int resId126 = 2132148533;

  public static int resId127 = 2132148423;

  public static int resId128 = 2132148336;

  public static int resId129 = 2132148429;

  public static int resId130 = 2132148302;

  public static int resId131 = 2132148397;

  public static int resId132 = 2132148285;

  public static int resId133 = 2132148437;

  public static int resId134 = 2132148465;

  public static int resId135 = 2132148384;

  public static int resId136 = 2132148232;

  public static int resId137 = 2132148286;

  public static int resId138 = 2132148514;

  public static int resId139 = 2132148547;

  public static int resId140 = 2132148243;

  public static int resId141 = 2132148290;

  public static int resId142 = 2132148364;

  public static int resId143 = 2132148342;

  public static int resId144 = 2132148317;

  public static int resId145 = 2132148276;

  public static int resId146 = 2132148430;

  public static int resId147 = 2132148382;

  public static int resId148 = 2132148459;

  public static int resId149 = 2132148567;

  public static int resId150 = 2132148277;

  public static int resId151 = 2132148365;

  public static int resId152 = 2132148367;

  public static int resId153 = 2132148450;

  public static int resId154 = 2132148325;

  public static int resId155 = 2132148550;

  public static int resId156 = 2132148451;

  public static int resId157 = 2132148358;

  public static int resId158 = 2132148491;

  /**
   * Value 2132148475, the same as AppMenuIds.resId4.
   */
  public static int resId159 = 2132148475;

  public static int resId160 = 2132148541;

  public static int resId161 = 2132148281;

  public static int resId162 = 2132148444;

  public static int resId163 = 2132148369;

  public static int resId164 = 2132148556;

  public static int resId165 = 2132148247;

  public static int resId166 = 2132148548;

  /**
   * Highest value, 2132148588, also held by AppMenuIds.resId5.
   */
  public static int resId167 = 2132148588;

  public static int resId168 = 2132148400;

  public static int resId169 = 2132148282;

  /**
   * Value 2132148477, the same as AppMenuIds.resId7.
   */
  public static int resId170 = 2132148477;

  public static int resId171 = 2132148296;

  public static int resId172 = 2132148557;

  public static int resId173 = 2132148416;

  public static int resId174 = 2132148393;

  public static int resId175 = 2132148509;

  public static int resId176 = 2132148275;

  public static int resId177 = 2132148280;

  public static int resId178 = 2132148390;

  public static int resId179 = 2132148279;

  public static int resId180 = 2132148234;

  public static int resId181 = 2132148445;

  public static int resId182 = 2132148274;

  public static int resId183 = 2132148431;

  public static int resId184 = 2132148542;

  public static int resId185 = 2132148511;

  public static int resId186 = 2132148270;

  public static int resId187 = 2132148385;

  public static int resId188 = 2132148305;

  public static int resId189 = 2132148399;

  public static int resId190 = 2132148339;

  public static int resId191 = 2132148288;

  public static int resId192 = 2132148362;

  public static int resId193 = 2132148576;

  public static int resId194 = 2132148372;

  public static int resId195 = 2132148532;

  public static int resId196 = 2132148306;

  public static int resId197 = 2132148409;

  public static int resId198 = 2132148337;

  public static int resId199 = 2132148488;

  public static int resId200 = 2132148236;

  public static int resId201 = 2132148565;

  public static int resId202 = 2132148346;

  public static int resId203 = 2132148262;

  public static int resId204 = 2132148481;

  public static int resId205 = 2132148266;

  public static int resId206 = 2132148415;

  public static int resId207 = 2132148522;

  /**
   * Lowest value, 2132148225, the start of the contiguous range.
   */
  public static int resId208 = 2132148225;

  public static int resId209 = 2132148387;

  public static int resId210 = 2132148540;

  public static int resId211 = 2132148297;

  public static int resId212 = 2132148468;

  public static int resId213 = 2132148250;

  public static int resId214 = 2132148380;

  public static int resId215 = 2132148307;

  public static int resId216 = 2132148428;

  public static int resId217 = 2132148467;

  public static int resId218 = 2132148376;

  public static int resId219 = 2132148248;

  public static int resId220 = 2132148442;

  public static int resId221 = 2132148398;

  public static int resId222 = 2132148513;

  public static int resId223 = 2132148544;

  public static int resId224 = 2132148529;

  public static int resId225 = 2132148411;

  public static int resId226 = 2132148253;

  public static int resId227 = 2132148240;

  public static int resId228 = 2132148328;

  public static int resId229 = 2132148447;

  public static int resId230 = 2132148260;

  public static int resId231 = 2132148502;

  public static int resId232 = 2132148303;

  public static int resId233 = 2132148454;

  public static int resId234 = 2132148495;

  public static int resId235 = 2132148261;

  public static int resId236 = 2132148455;

  public static int resId237 = 2132148255;

  public static int resId238 = 2132148435;

  public static int resId239 = 2132148571;

  public static int resId240 = 2132148381;

  public static int resId241 = 2132148505;

  public static int resId242 = 2132148479;

  public static int resId243 = 2132148569;

  public static int resId244 = 2132148249;

  public static int resId245 = 2132148254;

  public static int resId246 = 2132148338;

  public static int resId247 = 2132148457;

  public static int resId248 = 2132148405;

  public static int resId249 = 2132148377;

  public static int resId250 = 2132148251;

  public static int resId251 = 2132148304;

  public static int resId252 = 2132148572;

  public static int resId253 = 2132148449;

  public static int resId254 = 2132148496;

  public static int resId255 = 2132148538;

  public static int resId256 = 2132148349;

  public static int resId257 = 2132148484;

  public static int resId258 = 2132148241;

  public static int resId259 = 2132148582;

  /**
   * Value 2132148482, the same as AppMenuIds.resId6.
   */
  public static int resId260 = 2132148482;

  public static int resId261 = 2132148331;

  public static int resId262 = 2132148507;

  public static int resId263 = 2132148310;

  public static int resId264 = 2132148352;

  public static int resId265 = 2132148269;

  public static int resId266 = 2132148332;

  public static int resId267 = 2132148343;

  public static int resId268 = 2132148545;

  public static int resId269 = 2132148585;

  public static int resId270 = 2132148446;

  public static int resId271 = 2132148543;

  public static int resId272 = 2132148360;

  public static int resId273 = 2132148259;

  public static int resId274 = 2132148517;

  public static int resId275 = 2132148487;

  public static int resId276 = 2132148419;

  public static int resId277 = 2132148412;

  public static int resId278 = 2132148501;

  public static int resId279 = 2132148425;

  public static int resId280 = 2132148323;

  public static int resId281 = 2132148461;

  public static int resId282 = 2132148421;

  public static int resId283 = 2132148460;

  public static int resId284 = 2132148347;

  public static int resId285 = 2132148291;

  public static int resId286 = 2132148499;

  public static int resId287 = 2132148348;

  public static int resId288 = 2132148321;

  public static int resId289 = 2132148497;

  public static int resId290 = 2132148327;

  public static int resId291 = 2132148389;

  public static int resId292 = 2132148504;

  public static int resId293 = 2132148227;

  public static int resId294 = 2132148562;

  public static int resId295 = 2132148443;

  public static int resId296 = 2132148363;

  public static int resId297 = 2132148469;

  public static int resId298 = 2132148523;

  public static int resId299 = 2132148401;

  public static int resId300 = 2132148473;

  public static int resId301 = 2132148268;

  public static int resId302 = 2132148329;

  public static int resId303 = 2132148518;

  public static int resId304 = 2132148439;

  public static int resId305 = 2132148520;

  public static int resId306 = 2132148256;

  public static int resId307 = 2132148486;

  public static int resId308 = 2132148229;

  public static int resId309 = 2132148292;

  public static int resId310 = 2132148326;

  public static int resId311 = 2132148575;

  public static int resId312 = 2132148230;

  public static int resId313 = 2132148265;

  public static int resId314 = 2132148453;

  public static int resId315 = 2132148493;

  public static int resId316 = 2132148500;

  public static int resId317 = 2132148374;

  public static int resId318 = 2132148252;

  public static int resId319 = 2132148355;

  public static int resId320 = 2132148233;

  public static int resId321 = 2132148402;

  public static int resId322 = 2132148566;

  public static int resId323 = 2132148463;

  public static int resId324 = 2132148263;

  public static int resId325 = 2132148246;

  public static int resId326 = 2132148528;

  public static int resId327 = 2132148471;

  public static int resId328 = 2132148350;

  public static int resId329 = 2132148226;

  public static int resId330 = 2132148301;

  public static int resId331 = 2132148356;

  public static int resId332 = 2132148239;

  public static int resId333 = 2132148526;

  public static int resId334 = 2132148264;

  public static int resId335 = 2132148563;

  public static int resId336 = 2132148391;

  public static int resId337 = 2132148483;

  public static int resId338 = 2132148311;

  public static int resId339 = 2132148406;

  public static int resId340 = 2132148530;

  public static int resId341 = 2132148341;

  public static int resId342 = 2132148472;

  public static int resId343 = 2132148577;

  public static int resId344 = 2132148375;

  public static int resId345 = 2132148546;

  public static int resId346 = 2132148573;

  public static int resId347 = 2132148525;

  public static int resId348 = 2132148257;

  public static int resId349 = 2132148433;

  /**
   * Value 2132148587, the same as AppMenuIds.resId1 and one below the highest value.
   */
  public static int resId350 = 2132148587;

  public static int resId351 = 2132148300;

  public static int resId352 = 2132148318;

  public static int resId353 = 2132148294;

  public static int resId354 = 2132148549;

  public static int resId355 = 2132148308;

  public static int resId356 = 2132148498;

  public static int resId357 = 2132148510;

  public static int resId358 = 2132148427;

  public static int resId359 = 2132148403;

  public static int resId360 = 2132148534;

  public static int resId361 = 2132148379;

  public static int resId362 = 2132148335;

  public static int resId363 = 2132148537;

  /**
   * The last-declared field, but its value 2132148536 is the 312th of the range, not its end.
   */
  public static int resId364 = 2132148536;

  /**
   * The class has no instance members, so this private constructor leaves the static fields as the
   * only way to use it.
   */
  private AppStringIds() {}
}
