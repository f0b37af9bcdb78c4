/*
 * Holds 364 int values as public static fields of a final class that a private constructor keeps
 * from being instantiated. The values lie between 2132148225 (styleId65) and 2132148588
 * (styleId34) and are listed in no value order, so finding the field for a given number needs a
 * scan. Twelve of them coincide with the DimenIds values, which matters to any code that matches
 * on the bare int.
 */
package app.res;

public final class StyleIds3 {
    /**
     * As with every field in the class, the missing final means the value is read at run time,
     * cannot serve as a switch case label elsewhere, and may be reassigned by any code.
     */
    public static int styleId1 = 2132148377;

    public static int styleId2 = 2132148275;

    public static int styleId3 = 2132148492;

    public static int styleId4 = 2132148355;

    public static int styleId5 = 2132148326;

    public static int styleId6 = 2132148467;

    public static int styleId7 = 2132148291;

    public static int styleId8 = 2132148413;

    public static int styleId9 = 2132148547;

    public static int styleId10 = 2132148542;

    public static int styleId11 = 2132148437;

    public static int styleId12 = 2132148584;

    public static int styleId13 = 2132148270;

    public static int styleId14 = 2132148320;

    public static int styleId15 = 2132148378;

    public static int styleId16 = 2132148517;

    public static int styleId17 = 2132148469;

    public static int styleId18 = 2132148398;

    public static int styleId19 = 2132148543;

    public static int styleId20 = 2132148293;

    public static int styleId21 = 2132148328;

    public static int styleId22 = 2132148283;

    public static int styleId23 = 2132148251;

    public static int styleId24 = 2132148586;

    public static int styleId25 = 2132148522;

    public static int styleId26 = 2132148252;

    public static int styleId27 = 2132148279;

    public static int styleId28 = 2132148527;

    public static int styleId29 = 2132148454;

    public static int styleId30 = 2132148343;

    public static int styleId31 = 2132148369;

    public static int styleId32 = 2132148287;

    public static int styleId33 = 2132148556;

    /**
     * styleId34 holds the largest value here, the same number as DimenIds.dimenId12, so code that
     * receives only the int cannot tell which of the two fields produced it.
     */
    public static int styleId34 = 2132148588;

    public static int styleId35 = 2132148245;

    public static int styleId36 = 2132148230;

    public static int styleId37 = 2132148276;

    public static int styleId38 = 2132148266;

    public static int styleId39 = 2132148438;

    public static int styleId40 = 2132148570;

    public static int styleId41 = 2132148381;

    public static int styleId42 = 2132148499;

    public static int styleId43 = 2132148284;

    public static int styleId44 = 2132148582;

    public static int styleId45 = 2132148308;

    public static int styleId46 = 2132148529;

    public static int styleId47 = 2132148470;

    public static int styleId48 = 2132148509;

    public static int styleId49 = 2132148430;

    public static int styleId50 = 2132148389;

    public static int styleId51 = 2132148434;

    public static int styleId52 = 2132148290;

    public static int styleId53 = 2132148453;

    public static int styleId54 = 2132148432;

    public static int styleId55 = 2132148316;

    public static int styleId56 = 2132148433;

    public static int styleId57 = 2132148515;

    public static int styleId58 = 2132148383;

    public static int styleId59 = 2132148531;

    public static int styleId60 = 2132148440;

    public static int styleId61 = 2132148259;

    public static int styleId62 = 2132148333;

    public static int styleId63 = 2132148368;

    /**
     * Same number as DimenIds.dimenId4.
     */
    public static int styleId64 = 2132148483;

    /**
     * styleId65 holds the smallest value in the class, 2132148225.
     */
    public static int styleId65 = 2132148225;

    public static int styleId66 = 2132148473;

    public static int styleId67 = 2132148313;

    public static int styleId68 = 2132148339;

    public static int styleId69 = 2132148565;

    public static int styleId70 = 2132148450;

    public static int styleId71 = 2132148358;

    public static int styleId72 = 2132148424;

    public static int styleId73 = 2132148503;

    public static int styleId74 = 2132148375;

    public static int styleId75 = 2132148532;

    public static int styleId76 = 2132148552;

    public static int styleId77 = 2132148545;

    public static int styleId78 = 2132148234;

    public static int styleId79 = 2132148232;

    public static int styleId80 = 2132148357;

    public static int styleId81 = 2132148384;

    public static int styleId82 = 2132148228;

    public static int styleId83 = 2132148487;

    public static int styleId84 = 2132148427;

    public static int styleId85 = 2132148489;

    public static int styleId86 = 2132148555;

    public static int styleId87 = 2132148549;

    public static int styleId88 = 2132148346;

    public static int styleId89 = 2132148497;

    public static int styleId90 = 2132148351;

    public static int styleId91 = 2132148226;

    public static int styleId92 = 2132148366;

    public static int styleId93 = 2132148585;

    public static int styleId94 = 2132148338;

    public static int styleId95 = 2132148551;

    public static int styleId96 = 2132148411;

    /**
     * Shares its value with DimenIds.dimenId9.
     */
    public static int styleId97 = 2132148482;

    public static int styleId98 = 2132148468;

    public static int styleId99 = 2132148399;

    /**
     * Equal to DimenIds.dimenId11, which holds the lowest value of the DimenIds run.
     */
    public static int styleId100 = 2132148475;

    public static int styleId101 = 2132148530;

    public static int styleId102 = 2132148364;

    public static int styleId103 = 2132148412;

    public static int styleId104 = 2132148534;

    public static int styleId105 = 2132148292;

    public static int styleId106 = 2132148537;

    public static int styleId107 = 2132148485;

    public static int styleId108 = 2132148472;

    public static int styleId109 = 2132148296;

    public static int styleId110 = 2132148568;

    public static int styleId111 = 2132148250;

    public static int styleId112 = 2132148297;

    public static int styleId113 = 2132148577;

    public static int styleId114 = 2132148242;

    /**
     * Same number as DimenIds.dimenId6.
     */
    public static int styleId115 = 2132148479;

    public static int styleId116 = 2132148294;

    public static int styleId117 = 2132148428;

    public static int styleId118 = 2132148281;

    public static int styleId119 = 2132148299;

    /**
     * Equal to DimenIds.dimenId3.
     */
    public static int styleId120 = 2132148481;

    public static int styleId121 = 2132148447;

    public static int styleId122 = 2132148310;

    public static int styleId123 = 2132148329;

    public static int styleId124 = 2132148246;

    public static int styleId125 = 2132148271;

    public static int styleId126 = 2132148280;

    public static int styleId127 = 2132148376;

    public static int styleId128 = 2132148539;

    /**
     * Shares its value with DimenIds.dimenId5.
     */
    public static int styleId129 = 2132148476;

    public static int styleId130 = 2132148538;

    public static int styleId131 = 2132148238;

    public static int styleId132 = 2132148347;

    public static int styleId133 = 2132148419;

    public static int styleId134 = 2132148285;

    public static int styleId135 = 2132148305;

    public static int styleId136 = 2132148393;

    public static int styleId137 = 2132148263;

    public static int styleId138 = 2132148448;

    /**
     * styleId139 equals DimenIds.dimenId7, the start of the ten-value run 2132148474 to 2132148483
     * that DimenIds shares with this class.
     */
    public static int styleId139 = 2132148474;

    public static int styleId140 = 2132148579;

    public static int styleId141 = 2132148444;

    public static int styleId142 = 2132148397;

    public static int styleId143 = 2132148571;

    public static int styleId144 = 2132148256;

    public static int styleId145 = 2132148307;

    public static int styleId146 = 2132148557;

    public static int styleId147 = 2132148441;

    public static int styleId148 = 2132148566;

    public static int styleId149 = 2132148344;

    public static int styleId150 = 2132148227;

    public static int styleId151 = 2132148403;

    public static int styleId152 = 2132148512;

    public static int styleId153 = 2132148465;

    public static int styleId154 = 2132148563;

    public static int styleId155 = 2132148334;

    public static int styleId156 = 2132148544;

    public static int styleId157 = 2132148495;

    public static int styleId158 = 2132148330;

    public static int styleId159 = 2132148493;

    public static int styleId160 = 2132148490;

    public static int styleId161 = 2132148404;

    public static int styleId162 = 2132148235;

    public static int styleId163 = 2132148581;

    public static int styleId164 = 2132148312;

    public static int styleId165 = 2132148504;

    public static int styleId166 = 2132148536;

    public static int styleId167 = 2132148510;

    public static int styleId168 = 2132148332;

    public static int styleId169 = 2132148461;

    public static int styleId170 = 2132148462;

    public static int styleId171 = 2132148466;

    public static int styleId172 = 2132148422;

    public static int styleId173 = 2132148233;

    /**
     * styleId174 equals DimenIds.dimenId2. Together with styleId34, it is one of the two DimenIds
     * values outside that ten-value run.
     */
    public static int styleId174 = 2132148587;

    public static int styleId175 = 2132148261;

    public static int styleId176 = 2132148533;

    public static int styleId177 = 2132148295;

    public static int styleId178 = 2132148550;

    public static int styleId179 = 2132148506;

    public static int styleId180 = 2132148535;

    public static int styleId181 = 2132148354;

    public static int styleId182 = 2132148274;

    public static int styleId183 = 2132148445;

    /**
     * Same number as DimenIds.dimenId1.
     */
    public static int styleId184 = 2132148480;

    public static int styleId185 = 2132148576;

    public static int styleId186 = 2132148406;

    public static int styleId187 = 2132148575;

    public static int styleId188 = 2132148367;

    public static int styleId189 = 2132148417;

    public static int styleId190 = 2132148247;

    public static int styleId191 = 2132148442;

    public static int styleId192 = 2132148309;

    public static int styleId193 = 2132148463;

    public static int styleId194 = 2132148262;

    public static int styleId195 = 2132148464;

    public static int styleId196 = 2132148315;

    public static int styleId197 = 2132148345;

    public static int styleId198 = 2132148501;

    public static int styleId199 = 2132148350;

    public static int styleId200 = 2132148491;

    public static int styleId201 = 2132148301;

    public static int styleId202 = 2132148248;

    public static int styleId203 = 2132148554;

    public static int styleId204 = 2132148494;

    public static int styleId205 = 2132148231;

    public static int styleId206 = 2132148288;

    public static int styleId207 = 2132148318;

    public static int styleId208 = 2132148436;

    public static int styleId209 = 2132148471;

    public static int styleId210 = 2132148460;

    public static int styleId211 = 2132148277;

    public static int styleId212 = 2132148439;

    public static int styleId213 = 2132148553;

    public static int styleId214 = 2132148370;

    public static int styleId215 = 2132148306;

    public static int styleId216 = 2132148421;

    public static int styleId217 = 2132148425;

    public static int styleId218 = 2132148400;

    public static int styleId219 = 2132148567;

    public static int styleId220 = 2132148458;

    public static int styleId221 = 2132148267;

    public static int styleId222 = 2132148572;

    public static int styleId223 = 2132148560;

    public static int styleId224 = 2132148484;

    public static int styleId225 = 2132148395;

    public static int styleId226 = 2132148342;

    public static int styleId227 = 2132148373;

    public static int styleId228 = 2132148418;

    public static int styleId229 = 2132148405;

    public static int styleId230 = 2132148239;

    public static int styleId231 = 2132148583;

    public static int styleId232 = 2132148452;

    /**
     * Equal to DimenIds.dimenId10.
     */
    public static int styleId233 = 2132148478;

    public static int styleId234 = 2132148240;

    public static int styleId235 = 2132148365;

    public static int styleId236 = 2132148374;

    public static int styleId237 = 2132148423;

    public static int styleId238 = 2132148321;

    public static int styleId239 = 2132148519;

    public static int styleId240 = 2132148360;

    public static int styleId241 = 2132148407;

    public static int styleId242 = 2132148304;

    public static int styleId243 = 2132148446;

    public static int styleId244 = 2132148408;

    public static int styleId245 = 2132148273;

    public static int styleId246 = 2132148502;

    public static int styleId247 = 2132148289;

    public static int styleId248 = 2132148496;

    public static int styleId249 = 2132148335;

    public static int styleId250 = 2132148382;

    public static int styleId251 = 2132148356;

    public static int styleId252 = 2132148401;

    public static int styleId253 = 2132148265;

    public static int styleId254 = 2132148391;

    public static int styleId255 = 2132148500;

    public static int styleId256 = 2132148516;

    public static int styleId257 = 2132148387;

    public static int styleId258 = 2132148237;

    public static int styleId259 = 2132148388;

    public static int styleId260 = 2132148325;

    public static int styleId261 = 2132148386;

    public static int styleId262 = 2132148390;

    public static int styleId263 = 2132148324;

    public static int styleId264 = 2132148396;

    public static int styleId265 = 2132148363;

    public static int styleId266 = 2132148362;

    public static int styleId267 = 2132148426;

    public static int styleId268 = 2132148340;

    public static int styleId269 = 2132148317;

    public static int styleId270 = 2132148459;

    public static int styleId271 = 2132148409;

    public static int styleId272 = 2132148558;

    public static int styleId273 = 2132148511;

    public static int styleId274 = 2132148548;

    public static int styleId275 = 2132148578;

    public static int styleId276 = 2132148278;

    public static int styleId277 = 2132148569;

    public static int styleId278 = 2132148348;

    public static int styleId279 = 2132148372;

    public static int styleId280 = 2132148371;

    public static int styleId281 = 2132148420;

    public static int styleId282 = 2132148562;

    public static int styleId283 = 2132148507;

    public static int styleId284 = 2132148314;

    public static int styleId285 = 2132148258;

    public static int styleId286 = 2132148488;

    public static int styleId287 = 2132148541;

    public static int styleId288 = 2132148254;

    public static int styleId289 = 2132148322;

    public static int styleId290 = 2132148402;

    public static int styleId291 = 2132148508;

    public static int styleId292 = 2132148518;

    public static int styleId293 = 2132148286;

    public static int styleId294 = 2132148359;

    public static int styleId295 = 2132148574;

    public static int styleId296 = 2132148302;

    public static int styleId297 = 2132148260;

    public static int styleId298 = 2132148244;

    public static int styleId299 = 2132148392;

    public static int styleId300 = 2132148331;

    public static int styleId301 = 2132148229;

    public static int styleId302 = 2132148486;

    public static int styleId303 = 2132148361;

    public static int styleId304 = 2132148521;

    public static int styleId305 = 2132148498;

    public static int styleId306 = 2132148505;

    public static int styleId307 = 2132148319;

    public static int styleId308 = 2132148457;

    public static int styleId309 = 2132148443;

    public static int styleId310 = 2132148303;

    public static int styleId311 = 2132148394;

    public static int styleId312 = 2132148353;

    /**
     * styleId313 equals DimenIds.dimenId8. It is the last of the twelve fields in this class that
     * share a value with DimenIds.
     */
    public static int styleId313 = 2132148477;

    public static int styleId314 = 2132148523;

    public static int styleId315 = 2132148300;

    public static int styleId316 = 2132148414;

    public static int styleId317 = 2132148415;

    public static int styleId318 = 2132148255;

    public static int styleId319 = 2132148336;

    public static int styleId320 = 2132148327;

    public static int styleId321 = 2132148269;

    public static int styleId322 = 2132148272;

    public static int styleId323 = 2132148337;

    public static int styleId324 = 2132148341;

    public static int styleId325 = 2132148241;

    public static int styleId326 = 2132148298;

    public static int styleId327 = 2132148580;

    public static int styleId328 = 2132148416;

    public static int styleId329 = 2132148514;

    public static int styleId330 = 2132148282;

    public static int styleId331 = 2132148380;

    public static int styleId332 = 2132148253;

    public static int styleId333 = 2132148525;

    public static int styleId334 = 2132148559;

    public static int styleId335 = 2132148449;

    public static int styleId336 = 2132148513;

    public static int styleId337 = 2132148257;

    public static int styleId338 = 2132148435;

    public static int styleId339 = 2132148456;

    public static int styleId340 = 2132148520;

    public static int styleId341 = 2132148385;

    public static int styleId342 = 2132148379;

    public static int styleId343 = 2132148528;

    public static int styleId344 = 2132148429;

    public static int styleId345 = 2132148526;

    public static int styleId346 = 2132148524;

    public static int styleId347 = 2132148311;

    public static int styleId348 = 2132148455;

    public static int styleId349 = 2132148243;

    public static int styleId350 = 2132148410;

    public static int styleId351 = 2132148352;

    public static int styleId352 = 2132148264;

    public static int styleId353 = 2132148323;

    public static int styleId354 = 2132148573;

    public static int styleId355 = 2132148561;

    public static int styleId356 = 2132148451;

    public static int styleId357 = 2132148249;

    public static int styleId358 = 2132148349;

    public static int styleId359 = 2132148236;

    public static int styleId360 = 2132148268;

    public static int styleId361 = 2132148564;

    public static int styleId362 = 2132148540;

    public static int styleId363 = 2132148546;

    public static int styleId364 = 2132148431;

    /**
     * Together with final on the class, the private constructor means no instance or subclass can
     * be created, so the class serves only as a holder of its static fields.
     */
    private StyleIds3() {
    }
}
