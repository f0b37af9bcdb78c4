/*
 * Turns an XML update-check response into a ResponseGetStubUpdateCheck. parseXml checks the
 * string, builds a DOM parser and passes the parsed document to parseDocument, which copies the
 * text of known child elements of the root into a new instance. Failures are logged through
 * ErrorLogger. After a failure parseXml returns null, while parseDocument returns an instance
 * whose fields stay null.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.util.Log
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList

/**
 * Every field is nullable and mutable so parseDocument can set them one at a time; a tag missing
 * from the response leaves its field null.
 */
data class ResponseGetStubUpdateCheck(
    var appId: String? = null,
    var resultCode: String? = null,
    var resultMsg: String? = null,
    var versionCode: String? = null,
    var versionName: String? = null,
    var contentSize: String? = null,
    var productId: String? = null,
    var productName: String? = null
) {
    companion object {
        private const val XML_TAG_RESULT_CODE = "resultCode"
        private const val XML_TAG_RESULT_MESSAGE = "resultMsg"
        private const val XML_TAG_PRODUCT_ID = "productId"
        private const val XML_TAG_PRODUCT_NAME = "productName"
        private const val XML_TAG_VERSION_CODE = "versionCode"
        private const val XML_TAG_VERSION_NAME = "versionName"
        private const val XML_TAG_APP_ID = "appId"
        private const val XML_TAG_CONTENT_SIZE = "contentSize"

        const val TAG = "ResponseGetStubUpdateCheck"

        /**
         * Fills a new instance from the root's direct child elements only. Unknown element names
         * are ignored, and a repeated tag keeps its last value.
         */
        fun parseDocument(document: Document): ResponseGetStubUpdateCheck {
            val result = ResponseGetStubUpdateCheck()
            val rootElement = document.documentElement ?: let {
                ErrorLogger.logError(
                    "rootElement is null", "message",
                    TAG, "rootElement is null", "SSIFramework_SDK"
                )
                return result
            }

            // A root with another name only causes a warning; its children are still read.
            if (rootElement.nodeName != "result") {
                Log.w("SSIFramework_SDK", LogMessageFormatter.format(TAG, "Root is not 'result'"))
            }

            // traverse child node TAG_*
            val nl: NodeList = rootElement.childNodes
            val nllen = nl.length
            for (j in 0 until nllen) {
                val childNode = nl.item(j)
                // Text, comment and whitespace nodes between elements are skipped, so only element
                // children are matched by name.
                if (childNode.nodeType.toInt() == Node.ELEMENT_NODE.toInt()) {
                    val s =
                        "node type: (" + childNode.nodeType + "), (" + childNode.nodeName + "), (" + childNode.textContent + ")"

                    // textContent also gathers the text of nested elements. resultMsg and
                    // productName keep their raw text, spaces included; the other fields are
                    // trimmed, so "<versionCode> 12 </versionCode>" yields "12".
                    when (childNode.nodeName) {
                        XML_TAG_RESULT_CODE -> result.resultCode = childNode.textContent?.trim()
                        XML_TAG_RESULT_MESSAGE -> result.resultMsg = childNode.textContent
                        XML_TAG_PRODUCT_ID -> result.productId = childNode.textContent?.trim()
                        XML_TAG_PRODUCT_NAME -> result.productName = childNode.textContent
                        XML_TAG_VERSION_CODE -> result.versionCode = childNode.textContent?.trim()
                        XML_TAG_VERSION_NAME -> result.versionName = childNode.textContent?.trim()
                        XML_TAG_CONTENT_SIZE -> result.contentSize = childNode.textContent?.trim()
                        XML_TAG_APP_ID -> result.appId = childNode.textContent?.trim()
                    }
                }
            }
            return result
        }

        /**
         * Returns null for a null or empty string, and for any exception thrown while parsing,
         * after logging it.
         */
        fun parseXml(response: String?): ResponseGetStubUpdateCheck? {
            if (response == null || response.isEmpty()) {
                ErrorLogger.logError(
                    "parseXml(DOM). Invalid response.", "message",
                    TAG, "parseXml(DOM). Invalid response.", "SSIFramework_SDK"
                )
                return null
            }

            return try {
                val factory = DocumentBuilderFactory.newInstance()
                try {
                    // This feature makes the parser reject a document that contains a DOCTYPE
                    // declaration. A parser without the feature throws
                    // ParserConfigurationException, which is ignored so parsing goes on.
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                } catch (e: ParserConfigurationException) {
                    // the platform parser does not support this feature
                }
                val documentBuilder = factory.newDocumentBuilder()
                val inputStream = ByteArrayInputStream(response.toByteArray(Charsets.UTF_8))
                val document = documentBuilder.parse(inputStream)
                parseDocument(document)
            } catch (e: Exception) {
                val errorMsg = "parseXmlNew. Exception occurs while parsing xml: $e"
                ErrorLogger.logError(errorMsg, "message", TAG, errorMsg, "SSIFramework_SDK")
                null
            }
        }
    }
}
