/*
 * Models a closed set of listening states: three singleton objects (Ready, Stopped, Idle) and two
 * data classes that carry either a text string or a RecognitionResult. Each type overrides equals,
 * hashCode and toString. Every equals result, and every singleton's hashCode, comes from parsing
 * the string StringCipher.decrypt returns for fixed arguments. If that string is not numeric,
 * Integer.parseInt throws NumberFormatException.
 */
package unnamed

sealed class ListeningState {
    object Ready : ListeningState() {
        /**
         * There are three branches: same reference, other type, and any other Ready. The first and
         * last use identical arguments and the same > 0 test, so they give the same answer. A
         * non-Ready argument goes through a different string and a > 1 test.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringCipher.decrypt(-168186859, -1572320765, -1825556774, byteArrayOf(-5), -214476840, false)
                ) > 0
            }
            if (other !is Ready) {
                return Integer.parseInt(
                    StringCipher.decrypt(byteArrayOf(), -484313987, 1449821751, 1645154667, 703022989, false)
                ) > 1
            }
            return Integer.parseInt(
                StringCipher.decrypt(-168186859, -1572320765, -1825556774, byteArrayOf(-5), -214476840, false)
            ) > 0
        }

        /**
         * Returns one of two adjacent constants: -1070627672 when the parsed value is at most
         * -1070627671, otherwise -1070627671. The choice depends only on that string.
         */
        override fun hashCode(): Int {
            return if (Integer.parseInt(
                    StringCipher.decrypt(823437592, -807904499, -1400194271, -296883682, byteArrayOf(), false)
                ) <= -1070627671
            ) -1070627672 else -1070627671
        }

        /**
         * The label is the string the call returns, not a literal name.
         */
        override fun toString(): String {
            return StringCipher.decrypt(byteArrayOf(), -1536259762, 1062636662, 1789304370, 175305222, false)
        }
    }

    object Stopped : ListeningState() {
        /**
         * Same three-branch shape as Ready.equals, with its own arguments. The non-Stopped branch
         * passes four arguments instead of five.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringCipher.decrypt(511974193, -284772390, byteArrayOf(-53), 707745650, 974527134, false)
                ) > 0
            }
            if (other !is Stopped) {
                return Integer.parseInt(
                    StringCipher.decrypt(-1762205114, 1334048363, byteArrayOf(41), -491692845, false)
                ) > 1
            }
            return Integer.parseInt(
                StringCipher.decrypt(511974193, -284772390, byteArrayOf(-53), 707745650, 974527134, false)
            ) > 0
        }

        /**
         * Picks -1324541872 when the parsed value is above -1324541873, else -1324541873. This
         * test is >, unlike the <= in Ready.hashCode.
         */
        override fun hashCode(): Int {
            return if (Integer.parseInt(
                    StringCipher.decrypt(byteArrayOf(), -1578977786, 2064767442, false)
                ) > -1324541873
            ) -1324541872 else -1324541873
        }

        override fun toString(): String {
            return StringCipher.decrypt(245600102, byteArrayOf(), 933110443, false)
        }
    }

    data class StopListening(val text: String) : ListeningState() {
        /**
         * Checks run in order: identity, type, then text. The type and text mismatch branches
         * share one call and the > 1 test; the identity and full-match branches share another call
         * with > 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringCipher.decrypt(1150443080, -443942614, byteArrayOf(-108), false)
                ) > 0
            }
            if (other !is StopListening) {
                return Integer.parseInt(
                    StringCipher.decrypt(byteArrayOf(), -1343117377, 1587731687, false)
                ) > 1
            }
            if (text != other.text) {
                return Integer.parseInt(
                    StringCipher.decrypt(byteArrayOf(), -1343117377, 1587731687, false)
                ) > 1
            }
            return Integer.parseInt(
                StringCipher.decrypt(1150443080, -443942614, byteArrayOf(-108), false)
            ) > 0
        }

        /**
         * Depends only on text, the single field equals compares, so instances with equal text
         * hash alike.
         */
        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "StopListening(text=$text)"
        }
    }

    data class Finish(val result: RecognitionResult) : ListeningState() {
        /**
         * Mirrors StopListening.equals with result in place of text. The != check relies on
         * RecognitionResult's own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringCipher.decrypt(byteArrayOf(), -356503423, 1156514536, -405298508, -1951529481, false)
                ) > 0
            }
            if (other !is Finish) {
                return Integer.parseInt(
                    StringCipher.decrypt(1801464808, 1555703855, 1307935361, -890472354, byteArrayOf(), false)
                ) > 1
            }
            if (result != other.result) {
                return Integer.parseInt(
                    StringCipher.decrypt(1801464808, 1555703855, 1307935361, -890472354, byteArrayOf(), false)
                ) > 1
            }
            return Integer.parseInt(
                StringCipher.decrypt(byteArrayOf(), -356503423, 1156514536, -405298508, -1951529481, false)
            ) > 0
        }

        override fun hashCode(): Int {
            // Delegates to RecognitionResult.hashCode, which keeps it consistent with equals
            // comparing only result.
            return result.hashCode()
        }

        override fun toString(): String {
            // The prefix is upper-case FINISH, so code reading this output sees FINISH rather than
            // the class name.
            return "FINISH(result=$result)"
        }
    }

    object Idle : ListeningState() {
        /**
         * Same identity, type and fallback branches as the other singletons, with Idle's own call
         * arguments.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(
                    StringCipher.decrypt(769650931, -260394013, byteArrayOf(97), -427241325, -1073110415, false)
                ) > 0
            }
            if (other !is Idle) {
                return Integer.parseInt(
                    StringCipher.decrypt(-57835249, byteArrayOf(), -1603356741, 2128774576, false)
                ) > 1
            }
            return Integer.parseInt(
                StringCipher.decrypt(769650931, -260394013, byteArrayOf(97), -427241325, -1073110415, false)
            ) > 0
        }

        /**
         * Returns -921783518 when the parsed value exceeds -921783519, otherwise -921783519.
         */
        override fun hashCode(): Int {
            return if (Integer.parseInt(
                    StringCipher.decrypt(-1579044610, byteArrayOf(), -1245116827, false)
                ) > -921783519
            ) -921783518 else -921783519
        }

        override fun toString(): String {
            return StringCipher.decrypt(2124662694, 498930264, 761954506, byteArrayOf(), false)
        }
    }
}
