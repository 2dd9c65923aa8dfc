// Stands in for kotlinx.coroutines' FlowCollector (renamed), into which CollectFlowJob collects.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface Collector<T> : FlowCollector<T>
