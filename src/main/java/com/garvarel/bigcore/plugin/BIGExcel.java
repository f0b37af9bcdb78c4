/*
 * Converts a local .xls or .xlsx workbook into JSON with one key per sheet name. Each key holds an
 * array of rows, and each row is an array of cell strings. The file extension picks the Apache POI
 * workbook class, every row is walked up to its last cell, and getCellValueAsString turns each
 * cell into text. A row of empty strings is appended to each sheet. An unsupported extension or
 * any exception while reading yields status A500010.
 */
package com.garvarel.bigcore.plugin;

import android.util.Log;

import com.garvarel.bigcore.common.BigScrapCommon;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.json.JSONArray;
import org.json.JSONObject;

public class BIGExcel extends BIGPlugin {
    public String getExcelData(JSONArray info) {
        JSONObject jsonObject = new JSONObject();
        Workbook wb;
        InputStream inputStream = null;
        String retData = "";


        String fileName = info.optString(0);
        try {
            inputStream = new FileInputStream(fileName);
            // Because getFileExtension lowercases its result, "Book.XLSX" also matches. Any other
            // extension returns A500010 before any sheet is read.
            if(getFileExtension(fileName).equals("xlsx")) {
                wb = new XSSFWorkbook(inputStream);
            } else if(getFileExtension(fileName).equals("xls")) {
                wb = new HSSFWorkbook(inputStream);
            } else {
                Log.e("Excel", "지원하지 않는 파일 형식");
                return result(BigScrapCommon.Code.Status.A500010.first, BigScrapCommon.Code.Status.A500010.second);
            }
            for(int numSheets = 0; numSheets < wb.getNumberOfSheets(); numSheets++){
                Sheet sht= wb.getSheetAt(numSheets);
                String sheetName = sht.getSheetName();

                JSONArray sheetArray = new JSONArray();
                Iterator<Row> rowIt = sht.iterator();
                // Holds the cell count of the most recently visited row, so the filler row
                // appended after the loop matches the width of the final row.
                short columnCnt = 0;
                while (rowIt.hasNext()) {
                    Row row = rowIt.next();
                    JSONArray rowArray = new JSONArray();
                    short lastCol = row.getLastCellNum();
                    columnCnt = lastCol;
                    // getLastCellNum is one past the last used index. A row with values in A and C
                    // therefore gives three entries, and the gap at B is created as a blank cell
                    // that comes out as "→".
                    for(int colIdx = 0; colIdx < row.getLastCellNum(); colIdx++) {
                        Cell cell = row.getCell(colIdx, Row.CREATE_NULL_AS_BLANK);
                        rowArray.put(getCellValueAsString(cell));
                    }
                    sheetArray.put(rowArray);
                }
                // Filler row example: if the last row has three cells, ["","",""] is added. A
                // sheet with no rows, or whose last row has no cells, gets an empty array, because
                // a zero or negative count skips the loop.
                JSONArray rowArray = new JSONArray();
                for(int colIdx = 0; colIdx < columnCnt; colIdx++) {
                    rowArray.put("");
                }
                sheetArray.put(rowArray);
                jsonObject.put(sheetName, sheetArray);
            }
            retData = jsonObject.toString();
            Log.d("excel Data", "retData [" + retData + "]");
            wb.close();
            inputStream.close();
        } catch (Exception e) {
            Log.e("ExcelToJson", "Error reading excel file", e);
            return result(BigScrapCommon.Code.Status.A500010.first, BigScrapCommon.Code.Status.A500010.second);
        }

        return result(BigScrapCommon.Code.Status.A000000.first, retData);
    }

    /**
     * "Book.XLSX" gives "xlsx". A null name or a name with no dot gives "", which matches neither
     * supported type.
     */
    private String getFileExtension(String fileName) {
        if(fileName != null && fileName.lastIndexOf(".") != -1)
            return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        else
            return "";
    }

    /**
     * Numbers print as Java doubles, so 3 becomes "3.0", and date-formatted numbers print through
     * Date.toString. Formula cells return the formula text such as "SUM(A1:A2)" rather than its
     * result. Blank cells give "→", while a null cell or any other type gives an empty string.
     */
    private String getCellValueAsString(Cell cell) {
        if(cell == null)
            return "";
        switch (cell.getCellType()) {
            case Cell.CELL_TYPE_BOOLEAN:
                return Boolean.toString(cell.getBooleanCellValue());
            case Cell.CELL_TYPE_NUMERIC:
                if (DateUtil.isCellDateFormatted(cell)) {
                    return cell.getDateCellValue().toString();
                } else {
                    return Double.toString(cell.getNumericCellValue());
                }
            case Cell.CELL_TYPE_FORMULA:
                return cell.getCellFormula();
            case Cell.CELL_TYPE_STRING:
                return cell.getStringCellValue();
            case Cell.CELL_TYPE_BLANK:
                return "→";
            default:
                return "";
        }
    }
}
