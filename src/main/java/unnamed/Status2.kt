/*
 * Three fixed singleton states, letting when over Status2 be exhaustive.
 */
package unnamed

sealed class Status2 {
    data object cancelled : Status2()
    data object Pending : Status2()
    data object Done : Status2()
}
