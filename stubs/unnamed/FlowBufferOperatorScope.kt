// Stands in for kotlinx.coroutines' renamed ChannelFlowOperator, whose upstream flow CollectFlowJob and FlowCollectorJob collect.
package unnamed

import kotlinx.coroutines.flow.Flow

abstract class FlowBufferOperatorScope<T, R>(val flow: Flow<T>)
