// Stand-in name for kotlinx-coroutines' Flow as the app's code implements it (collect into a FlowSink).
package flow

interface FlowSource {
    suspend fun collect(collector: app.flow.FlowSink)
}
