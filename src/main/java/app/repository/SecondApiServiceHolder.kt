package app.repository

/** The service holder under the second name m0_2 kind 6 reads it by. */
typealias SecondApiServiceHolder = ApiServiceHolder
